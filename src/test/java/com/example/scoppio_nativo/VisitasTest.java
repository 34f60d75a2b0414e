/*
 * Exercises the visit screens against the demo Firestore data with a shopper signed in through
 * Host, using visita1 as the demo's visit for today. Helpers open an activity and drain the
 * looper, lay out a RecyclerView so its rows exist, click a row's "ver más", and read the next
 * intent an activity started. cambiarVisita edits visita1, and otraVisita from InicioTest is
 * called with an id and field pairs to add further visits. Offline cases drop the active network
 * through the ConnectivityManager shadow, and the screens must then fall back on what MainActivity
 * or an intent extra saved earlier. Checks cover row counts, texts, map markers, the extras of
 * started intents and where the back button leads.
 */
package com.example.scoppio_nativo;

import static com.example.scoppio_nativo.InicioTest.otraVisita;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.models.Answer;
import com.example.scoppio_nativo.models.Answers;
import com.example.scoppio_nativo.models.Visit;
import com.example.scoppio_nativo.models.VisitsAnswers;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Today's visits (VisitsActivity), the visit detail (DetailVisitsActivity), the history (HistoryActivity), the map (MapActivity) and the visit sheet (modal_visits). */
@RunWith(RobolectricTestRunner.class)
public class VisitasTest {
    /**
     * The title line both detail screens show for visita1. Its tail also appears in the list row
     * and in the marker title.
     */
    static final String TITULO = "Titulo: Ropa, Centro, CDMX, Mañana";
    FirebaseFirestore db;

    @Before
    public void preparar() throws Exception {
        Host.iniciar();
        Host.cargarDemo();
        db = FirebaseFirestore.getInstance();
        // Sign-in comes last, after the demo data is in place.
        Host.entrar();
    }

    static <T extends Activity> T abrir(Class<T> pantalla, Intent intent) {
        // Draining after setup lets work posted while the screen opened run before the caller
        // reads its views.
        T activity = Robolectric.buildActivity(pantalla, intent).setup().get();
        Host.idle();
        return activity;
    }

    static <T extends Activity> T abrir(Class<T> pantalla) {
        return abrir(pantalla, new Intent(RuntimeEnvironment.getApplication(), pantalla));
    }

    static void sinRed() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active NetworkInfo, screens opened or clicked afterwards see no connection. The
        // Firestore calls the test makes itself keep working, as the edit made after dropping the
        // network shows.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    void cambiarVisita(Object... campos) {
        Map<String, Object> datos = new HashMap<>();
        // The arguments are read as key/value pairs, so ("status", "terminar") becomes {status:
        // terminar}. An odd count throws ArrayIndexOutOfBoundsException on the last key, and
        // update changes only the listed fields.
        for (int i = 0; i < campos.length; i += 2) datos.put((String) campos[i], campos[i + 1]);
        db.collection("visitas").document("visita1").update(datos);
        Host.idle();
    }

    Map<String, Object> visita1() {
        // The result is read without waiting, so the get task must already be complete.
        return db.collection("visitas").document("visita1").get().getResult().getData();
    }

    static RecyclerView lista(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // Measures 1080 pixels wide exactly and up to 5000 high, then lays out at the measured
        // height. Only laid-out rows have view holders, so later rows may still be absent.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** Clicks "ver más" on a row, as the shopper does, and returns the intent it starts. */
    static Intent verMas(Activity activity, int lista, int fila) {
        // Throws NullPointerException if the row at fila was not laid out.
        lista(activity, lista).findViewHolderForAdapterPosition(fila).itemView.findViewById(R.id.masTextView).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static String siguiente(Activity activity) {
        // Used after a back button to see which screen it opened.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static String texto(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static GoogleMap mapa(Activity activity, int id) {
        // The one-element array lets the lambda store the map. The drain runs the callback, and
        // null is returned if it did not arrive.
        GoogleMap[] mapa = new GoogleMap[1];
        ((MapView) activity.findViewById(id)).getMapAsync(m -> mapa[0] = m);
        Host.idle();
        return mapa[0];
    }

    /** One answered question, as CheckActivity's checkout writes it. */
    static Answers respuesta() {
        return new Answers("Atención", "¿Te saludaron al entrar?", "", 100.0, false,
                new ArrayList<>(Collections.singletonList(new Answer("Sí", 10.0, 10.0))));
    }

    @Test
    public void visitas_enLinea_listaSoloLasDeHoyYAbreElDetalle() {
        // Each extra visit differs from visita1 in one field (old dates, a finished status,
        // another shopper), and none of them may be listed.
        otraVisita("vieja", "start", "2020-01-01", "end", "2020-01-02");
        otraVisita("hecha", "status", "terminar");
        otraVisita("ajena", "shopper", "otro");
        VisitsActivity visitas = abrir(VisitsActivity.class);

        RecyclerView rv = lista(visitas, R.id.visitsRV);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(Host.textos(rv).contains("Ropa, Centro, CDMX, Mañana"));
        Intent detalle = verMas(visitas, R.id.visitsRV, 0);
        assertEquals(DetailVisitsActivity.class.getName(), detalle.getComponent().getClassName());
        assertEquals("visita1", detalle.getStringExtra("idVisita"));
        assertEquals("visitas", detalle.getStringExtra("return"));
        // visitaObj carries the whole visit as Gson JSON, which decodes back to a Visit with id
        // visita1.
        assertEquals("visita1", new Gson().fromJson(detalle.getStringExtra("visitaObj"), Visit.class).getId());
    }

    @Test
    public void visitas_sinRed_muestraLasGuardadasPorElInicio() {
        // Opening MainActivity first saves today's visits. Marking visita1 finished online
        // afterwards does not remove it offline, which shows the list comes from that saved copy.
        abrir(MainActivity.class);
        cambiarVisita("status", "terminar");
        sinRed();
        VisitsActivity visitas = abrir(VisitsActivity.class);

        assertEquals(1, lista(visitas, R.id.visitsRV).getAdapter().getItemCount());
        assertEquals("visita1", verMas(visitas, R.id.visitsRV, 0).getStringExtra("idVisita"));
    }

    @Test
    public void detalle_muestraLaVisitaSuMarcadorYLlevaAlCheckin() {
        DetailVisitsActivity detalle = abrir(DetailVisitsActivity.class, verMas(abrir(VisitsActivity.class), R.id.visitsRV, 0));

        assertEquals(TITULO, texto(detalle, R.id.titleTextView));
        assertEquals("Tiendas Centro", texto(detalle, R.id.nameVisitTextView));
        // The coordinates text matches the single marker's position, and the marker title is the
        // store name, two spaces, then the title's classification part.
        assertEquals("19.4326, -99.1332", texto(detalle, R.id.cordTextView));
        List<Marker> marcadores = mapa(detalle, R.id.mapView2).getMarkers();
        assertEquals(1, marcadores.size());
        assertEquals(19.4326, marcadores.get(0).getPosition().latitude, 1e-9);
        assertEquals(-99.1332, marcadores.get(0).getPosition().longitude, 1e-9);
        assertEquals("Tienda Centro  Ropa, Centro, CDMX, Mañana", marcadores.get(0).getTitle());

        detalle.findViewById(R.id.btnCheckin).performClick();
        Intent check = shadowOf(detalle).getNextStartedActivity();
        assertEquals(CheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("visita1", check.getStringExtra("idvisita"));
        detalle.findViewById(R.id.circleImageBack).performClick();
        // The intent's return value "visitas" sends the back button to VisitsActivity.
        assertEquals(VisitsActivity.class.getName(), siguiente(detalle));
    }

    @Test
    public void detalle_visitaTerminada_muestraLoEnviadoOPideLosArchivos() {
        // A finished visit with one answer, one image and one video shows the completed section
        // with one row in each list, and hides both the check-in and upload buttons.
        cambiarVisita("status", "terminar", "tipoVideo", "Si", "respuestas", Collections.singletonList(respuesta()),
                "imagenes_data", Collections.singletonList("file:///foto.jpg"), "videos_data", Collections.singletonList("file:///video.mp4"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailVisitsActivity.class)
                .putExtra("idVisita", "visita1").putExtra("return", "historial");
        DetailVisitsActivity detalle = abrir(DetailVisitsActivity.class, intent);

        assertEquals(View.GONE, detalle.findViewById(R.id.btnCheckin).getVisibility());
        assertEquals(View.GONE, detalle.findViewById(R.id.btnSubirArchivos).getVisibility());
        assertEquals(View.VISIBLE, detalle.findViewById(R.id.linearLayoutCompletado).getVisibility());
        assertEquals(1, lista(detalle, R.id.rvPreguntas).getAdapter().getItemCount());
        assertEquals(1, lista(detalle, R.id.rvImagenes).getAdapter().getItemCount());
        assertEquals(1, lista(detalle, R.id.rvVideos).getAdapter().getItemCount());

        // Finished, but the photos were never uploaded: the files button leads to the upload screen.
        cambiarVisita("tipoVideo", "No", "imagenes_data", new ArrayList<>(), "videos_data", new ArrayList<>());
        // A new activity is opened after each change so it reads the updated document.
        detalle = abrir(DetailVisitsActivity.class, intent);
        detalle.findViewById(R.id.btnSubirArchivos).performClick();
        Intent archivos = shadowOf(detalle).getNextStartedActivity();
        assertEquals(ArchivosActivity.class.getName(), archivos.getComponent().getClassName());
        // The extras mirror the visit's settings: tipoVideo was just set to "No", and foto is "Si"
        // from the demo visit's tipoFoto.
        assertEquals(Arrays.asList("visita1", "No", "Si"), Arrays.asList(archivos.getStringExtra("idvisita"),
                archivos.getStringExtra("video"), archivos.getStringExtra("foto")));

        // The same for a visit that asks only for a video.
        cambiarVisita("tipoFoto", "No", "tipoVideo", "Si");
        detalle = abrir(DetailVisitsActivity.class, intent);
        detalle.findViewById(R.id.btnSubirArchivos).performClick();
        Intent soloVideo = shadowOf(detalle).getNextStartedActivity();
        // With tipoFoto "No" and tipoVideo "Si", the extras swap to video "Si" and foto "No".
        assertEquals(Arrays.asList("Si", "No"), Arrays.asList(soloVideo.getStringExtra("video"), soloVideo.getStringExtra("foto")));
    }

    @Test
    public void detalle_sinRed_muestraLaVisitaDelExtra() {
        // The intent is taken before the classification changes. The offline detail still shows
        // TITULO with "Ropa", so it reads the visit from the visitaObj extra, not the changed
        // document.
        Intent intent = verMas(abrir(VisitsActivity.class), R.id.visitsRV, 0);
        cambiarVisita("clasificacion1", "Cambiada");
        sinRed();
        DetailVisitsActivity detalle = abrir(DetailVisitsActivity.class, intent);

        assertEquals(TITULO, texto(detalle, R.id.titleTextView));
        assertEquals(1, mapa(detalle, R.id.mapView2).getMarkers().size());
    }

    @Test
    public void detalle_reenviaElCheckoutGuardadoSinRed() {
        // A checkout saved offline sits in the "main" preferences under "respuestas" as a JSON
        // list of VisitsAnswers.
        List<VisitsAnswers> pendientes = Collections.singletonList(new VisitsAnswers("visita1", new ArrayList<>(Collections.singletonList(respuesta()))));
        RuntimeEnvironment.getApplication().getSharedPreferences("main", Context.MODE_PRIVATE).edit()
                .putString("respuestas", new Gson().toJson(pendientes)).commit();
        Intent intent = verMas(abrir(VisitsActivity.class), R.id.visitsRV, 0);
        // A tap before the visit has been read sends nothing.
        DetailVisitsActivity pronto = Robolectric.buildActivity(DetailVisitsActivity.class, intent).create().get();
        pronto.findViewById(R.id.btnResubir).performClick();
        Host.idle();
        assertEquals("creada", visita1().get("status"));

        DetailVisitsActivity detalle = abrir(DetailVisitsActivity.class, intent);
        assertEquals(View.GONE, detalle.findViewById(R.id.btnCheckin).getVisibility());
        assertEquals(View.VISIBLE, detalle.findViewById(R.id.btnResubir).getVisibility());

        ConnectivityManager cm = detalle.getSystemService(ConnectivityManager.class);
        // The active NetworkInfo is kept so it can be put back after the offline attempt.
        NetworkInfo red = cm.getActiveNetworkInfo();
        sinRed();
        detalle.findViewById(R.id.btnResubir).performClick();
        Host.idle();
        assertEquals("Conectate a internet para subir el checkin pendiente", ShadowToast.getTextOfLatestToast());
        assertEquals("creada", visita1().get("status"));

        shadowOf(cm).setActiveNetworkInfo(red);
        detalle.findViewById(R.id.btnResubir).performClick();
        Host.idle();
        // Once online, resending writes the status and answers, empties the saved list to "[]",
        // and opens the file upload screen.
        assertEquals("terminar", visita1().get("status"));
        assertEquals("¿Te saludaron al entrar?", ((Map<?, ?>) ((List<?>) visita1().get("respuestas")).get(0)).get("pregunta"));
        assertEquals("[]", detalle.getSharedPreferences("main", Context.MODE_PRIVATE).getString("respuestas", null));
        Intent archivos = shadowOf(detalle).getNextStartedActivity();
        assertEquals(ArchivosActivity.class.getName(), archivos.getComponent().getClassName());
        assertEquals(Arrays.asList("visita1", "No", "Si"), Arrays.asList(archivos.getStringExtra("idvisita"),
                archivos.getStringExtra("video"), archivos.getStringExtra("foto")));
    }

    @Test
    public void detalleYHoja_recreados_conservanSuVisitaYSuRegreso() {
        Intent intent = verMas(abrir(VisitsActivity.class), R.id.visitsRV, 0);
        // recreate() destroys the activity and builds it again from saved state. The visit and the
        // return target must survive both for the detail screen and for the sheet.
        DetailVisitsActivity detalle = Robolectric.buildActivity(DetailVisitsActivity.class, intent).setup().recreate().get();
        Host.idle();
        assertFalse(detalle.isFinishing());
        assertEquals(TITULO, texto(detalle, R.id.titleTextView));
        detalle.findViewById(R.id.circleImageBack).performClick();
        assertEquals(VisitsActivity.class.getName(), siguiente(detalle));

        modal_visits hoja = Robolectric.buildActivity(modal_visits.class, hoja("historial")).setup().recreate().get();
        Host.idle();
        assertFalse(hoja.isFinishing());
        assertEquals(TITULO, texto(hoja, R.id.titleTextView));
        hoja.findViewById(R.id.circleImageBack).performClick();
        assertEquals(HistoryActivity.class.getName(), siguiente(hoja));
    }

    @Test
    public void historial_listaTodasConSuEstadoYAbreElDetalle() {
        otraVisita("hecha", "status", "terminar");
        otraVisita("vencida", "start", "2020-01-01", "end", "2020-01-02");
        otraVisita("ajena", "shopper", "otro");
        HistoryActivity historial = abrir(HistoryActivity.class);

        RecyclerView rv = lista(historial, R.id.historyRV);
        // The history lists all three of this shopper's visits, visita1, hecha and vencida, each
        // with its status text, and leaves out the other shopper's visit.
        assertEquals(3, rv.getAdapter().getItemCount());
        List<String> textos = Host.textos(rv);
        assertTrue(textos.toString(), textos.containsAll(Arrays.asList("Finalizada", "Límite de fecha excedida", "Aún no realizada")));

        // An expired visit opened from the history can no longer be checked in.
        Intent intent = verMas(historial, R.id.historyRV, 1);
        assertEquals("vencida", intent.getStringExtra("idVisita"));
        assertEquals("historial", intent.getStringExtra("return"));
        DetailVisitsActivity detalle = abrir(DetailVisitsActivity.class, intent);
        assertEquals(View.GONE, detalle.findViewById(R.id.btnCheckin).getVisibility());
        // The expired visit shows the not-completed section instead of the check-in button, and
        // the "historial" return leads back to HistoryActivity.
        assertEquals(View.VISIBLE, detalle.findViewById(R.id.linearLayoutNoCompletado).getVisibility());
        detalle.findViewById(R.id.circleImageBack).performClick();
        assertEquals(HistoryActivity.class.getName(), siguiente(detalle));
    }

    @Test
    public void mapa_marcaLasVisitasDeHoyGuardadasPorElInicio() {
        // Before MainActivity has run there are no markers, so the map reads only the visits the
        // start screen saved.
        MapActivity vacio = abrir(MapActivity.class);
        assertEquals(0, mapa(vacio, R.id.mapview).getMarkers().size());

        Map<String, Object> norte = new HashMap<>();
        norte.put("lat", 20.5);
        norte.put("long", -100.25);
        // latLong is given as a map with "lat" and "long" keys, the shape the marker position is
        // read from.
        otraVisita("visita2", "title", "Tienda Norte", "latLong", norte);
        abrir(MainActivity.class);
        MapActivity mapa = abrir(MapActivity.class);

        List<Marker> marcadores = mapa(mapa, R.id.mapview).getMarkers();
        // Markers follow the saved order, visita1 then visita2, and the list below the map has the
        // same two rows.
        assertEquals(2, marcadores.size());
        assertEquals("Tienda Centro", marcadores.get(0).getTitle());
        assertEquals("Tienda Norte", marcadores.get(1).getTitle());
        assertEquals(20.5, marcadores.get(1).getPosition().latitude, 1e-9);
        assertEquals(2, lista(mapa, R.id.rvMapVisits).getAdapter().getItemCount());
        mapa.findViewById(R.id.cIBackMap).performClick();
        assertEquals(MainActivity.class.getName(), siguiente(mapa));
    }

    static Intent hoja(String regreso) {
        // Opens the sheet for visita1, with regreso choosing where its back button leads.
        return new Intent(RuntimeEnvironment.getApplication(), modal_visits.class)
                .putExtra("idVisita", "visita1").putExtra("return", regreso);
    }

    @Test
    public void hoja_muestraLaVisitaYLlevaAlCheckin() {
        modal_visits hoja = abrir(modal_visits.class, hoja("visitas"));

        assertEquals(TITULO, texto(hoja, R.id.titleTextView));
        // "Si" here is the demo visit's photo setting, the same value that later becomes the foto
        // extra.
        assertEquals("Subir imagenes: Si", texto(hoja, R.id.imgTextView));
        hoja.findViewById(R.id.btnCheckin).performClick();
        Intent check = shadowOf(hoja).getNextStartedActivity();
        assertEquals(CheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("visita1", check.getStringExtra("idvisita"));
        hoja.findViewById(R.id.circleImageBack).performClick();
        assertEquals(VisitsActivity.class.getName(), siguiente(hoja));

        // Without the visit id extra, the sheet shows a toast and finishes itself.
        modal_visits sinId = abrir(modal_visits.class);
        assertEquals("No se econtro el id de la visita", ShadowToast.getTextOfLatestToast());
        assertTrue(sinId.isFinishing());
    }

    @Test
    public void hoja_visitaTerminadaSinFotosLlevaAArchivos() {
        // Marked finished but with no files sent, the sheet hides check-in and its upload button
        // asks for a photo but no video.
        cambiarVisita("status", "terminar");
        modal_visits hoja = abrir(modal_visits.class, hoja("historial"));

        assertEquals(View.GONE, hoja.findViewById(R.id.btnCheckin).getVisibility());
        hoja.findViewById(R.id.btnSubirArchivos).performClick();
        Intent archivos = shadowOf(hoja).getNextStartedActivity();
        assertEquals(ArchivosActivity.class.getName(), archivos.getComponent().getClassName());
        assertEquals(Arrays.asList("visita1", "No", "Si"), Arrays.asList(archivos.getStringExtra("idvisita"),
                archivos.getStringExtra("video"), archivos.getStringExtra("foto")));
        hoja.findViewById(R.id.circleImageBack).performClick();
        assertEquals(HistoryActivity.class.getName(), siguiente(hoja));
    }
}
