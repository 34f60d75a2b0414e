/*
 * Drives CheckActivity, where a shopper answers a visit's questionnaire one question at a time and
 * checks out, then inspects visitas/<id> in Firestore and the screen started next. Three of the
 * four tests open it as the app does, from DetailVisitsActivity's check-in button. The demo visit
 * visita1 has two questions, the first single-choice (Sí/No) and the second multiple-choice
 * (Piso/Mesas), and opcion lays out the answer list to find an option by its text. The offline
 * test opens CheckActivity directly with no network and later re-sends each saved checkout from
 * its detail once the connection is back.
 */
package com.example.scoppio_nativo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The questionnaire and the checkout (CheckActivity), opened from the visit's detail. */
@RunWith(RobolectricTestRunner.class)
public class CheckTest {

    @Before
    public void setUp() throws Exception {
        Host.iniciar();
        Host.cargarDemo();
        Host.entrar();
    }

    /** Opens the detail of visita1 and clicks its check-in button, as the shopper does. */
    private CheckActivity abrirCheck() {
        DetailVisitsActivity detalle = abrirDetalle();
        detalle.findViewById(R.id.btnCheckin).performClick();
        // Using the intent the detail started gives CheckActivity exactly the extras the detail
        // sets.
        Intent intent = shadowOf(detalle).getNextStartedActivity();
        assertEquals(CheckActivity.class.getName(), intent.getComponent().getClassName());
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class, intent).setup().get();
        Host.idle();
        return check;
    }

    private DetailVisitsActivity abrirDetalle() {
        return abrirDetalle("visita1");
    }

    private static DetailVisitsActivity abrirDetalle(String idVisita) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailVisitsActivity.class)
                .putExtra("idVisita", idVisita).putExtra("return", "visitas");
        DetailVisitsActivity detalle = Robolectric.buildActivity(DetailVisitsActivity.class, intent).setup().get();
        Host.idle();
        return detalle;
    }

    /** Clicks the option with that text in recyclerViewRespuestas (a radio button or a check box). */
    private static CompoundButton opcion(Activity activity, String texto) {
        RecyclerView lista = activity.findViewById(R.id.recyclerViewRespuestas);
        lista.measure(0, 0);
        lista.layout(0, 0, 1000, 1000);
        // Only rows inside the 1000-pixel layout exist as children, so an option further down is
        // not found and the AssertionError below is thrown. Each row holds both a radio button and
        // a check box and the visible one is matched, which lets the helper serve single- and
        // multiple-choice questions.
        for (int i = 0; i < lista.getChildCount(); i++) {
            for (int id : new int[]{R.id.radio_button, R.id.checkbox}) {
                CompoundButton boton = lista.getChildAt(i).findViewById(id);
                if (boton.getVisibility() == View.VISIBLE && boton.getText().toString().equals(texto)) return boton;
            }
        }
        throw new AssertionError("no option " + texto);
    }

    private static String texto(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Map<String, Object> visita() {
        return visita("visita1");
    }

    private static Map<String, Object> visita(String idVisita) {
        // Reads the document without waiting, relying on the returned Task being complete;
        // getResult() on an unfinished Task throws IllegalStateException.
        return FirebaseFirestore.getInstance().collection("visitas").document(idVisita).get().getResult().getData();
    }

    @Test
    public void respondeAmbasPreguntasHaceCheckoutYElDetalleMuestraLasRespuestas() {
        CheckActivity check = abrirCheck();
        assertEquals("Tienda Centro", texto(check, R.id.textViewTitulo));
        assertEquals("Visita la tienda y responde el cuestionario.", texto(check, R.id.textViewRequerimientos));
        // The counter reads current/total, so 1/2 is the first of the visit's two questions.
        assertEquals("1/2", texto(check, R.id.textViewContador));
        assertEquals("¿Te saludaron al entrar?", texto(check, R.id.textViewPregunta));
        // A single-choice question is shown with radio buttons, while the multiple-choice one
        // below uses check boxes.
        assertTrue(opcion(check, "Sí") instanceof android.widget.RadioButton);
        opcion(check, "Sí").performClick();
        ((TextView) check.findViewById(R.id.editTextMessage)).setText("Muy amable");

        check.findViewById(R.id.btnSiguiente).performClick();
        assertEquals("2/2", texto(check, R.id.textViewContador));
        assertEquals("¿Qué estaba limpio?", texto(check, R.id.textViewPregunta));
        assertTrue(opcion(check, "Piso") instanceof android.widget.CheckBox);
        opcion(check, "Piso").performClick();
        opcion(check, "Mesas").performClick();

        // Moving back and forth keeps what was chosen and written.
        check.findViewById(R.id.btnAnterior).performClick();
        assertEquals("1/2", texto(check, R.id.textViewContador));
        assertTrue(opcion(check, "Sí").isChecked());
        // No stays unchecked, so the single-choice question keeps just one selection.
        assertFalse(opcion(check, "No").isChecked());
        assertEquals("Muy amable", texto(check, R.id.editTextMessage));
        check.findViewById(R.id.btnSiguiente).performClick();
        assertTrue(opcion(check, "Piso").isChecked());
        assertTrue(opcion(check, "Mesas").isChecked());

        check.findViewById(R.id.btnCheckOut).performClick();
        Host.idle();

        Map<String, Object> visita = visita();
        assertEquals("terminar", visita.get("status"));
        assertTrue(visita.get("fecha_checkout") != null);
        // Expected total of the chosen options' values: Sí adds 10, as valorRes1 shows below, so
        // Piso and Mesas together add the other 10.
        assertEquals(20.0, ((Number) visita.get("sumafinal")).doubleValue(), 0);
        List<Map<String, Object>> respuestas = (List<Map<String, Object>>) visita.get("respuestas");
        assertEquals(2, respuestas.size());
        assertEquals("¿Te saludaron al entrar?", respuestas.get(0).get("pregunta"));
        assertEquals("Muy amable", respuestas.get(0).get("comentario"));
        // respuesta is itself a list of the chosen options, one map per option with its text under
        // respuestas and its value under valorRes1.
        List<Map<String, Object>> elegidas = (List<Map<String, Object>>) respuestas.get(0).get("respuesta");
        assertEquals(1, elegidas.size());
        assertEquals("Sí", elegidas.get(0).get("respuestas"));
        assertEquals(10.0, ((Number) elegidas.get(0).get("valorRes1")).doubleValue(), 0);
        List<Map<String, Object>> categorias = (List<Map<String, Object>>) visita.get("valorescategoria");
        assertEquals(2, categorias.size());

        // The demo visit asks for photos: on to ArchivosActivity.
        Intent siguiente = shadowOf(check).getNextStartedActivity();
        assertEquals(ArchivosActivity.class.getName(), siguiente.getComponent().getClassName());
        assertEquals("visita1", siguiente.getStringExtra("idvisita"));
        // foto and video are passed as the strings Si and No that ArchivosActivity reads.
        assertEquals("Si", siguiente.getStringExtra("foto"));
        assertEquals("No", siguiente.getStringExtra("video"));
        assertTrue(check.isFinishing());

        // The finished visit's detail lists the answered questions.
        RecyclerView preguntas = abrirDetalle().findViewById(R.id.rvPreguntas);
        preguntas.measure(0, 0);
        // A 3000-pixel height leaves room for both answered questions to be laid out as children.
        preguntas.layout(0, 0, 1000, 3000);
        assertEquals(2, preguntas.getChildCount());
        List<String> textos = Host.textos(preguntas);
        assertTrue(textos.toString(), textos.contains("Pregunta: ¿Te saludaron al entrar?"));
        assertTrue(textos.toString(), textos.contains("Comentario: Muy amable"));
    }

    @Test
    public void checkoutPideTodasLasRespuestasSinArchivosVaAlInicioYAtrasNoGuarda() {
        // With tipoFoto No the visit asks for no photos, so a full checkout goes to MainActivity
        // instead of ArchivosActivity.
        FirebaseFirestore.getInstance().collection("visitas").document("visita1")
                .update(Collections.singletonMap("tipoFoto", "No"));
        CheckActivity check = abrirCheck();
        // Only the first question is answered, so checkout must be refused and the visit keep
        // status creada.
        opcion(check, "No").performClick();
        check.findViewById(R.id.btnCheckOut).performClick();
        Host.idle();
        assertEquals("Responde todas las preguntas antes de hacer checkout", ShadowToast.getTextOfLatestToast());
        assertEquals("creada", visita().get("status"));
        assertNull(shadowOf(check).getNextStartedActivity());

        // The back icon leaves without saving.
        check.findViewById(R.id.circleImageBack).performClick();
        assertTrue(check.isFinishing());
        assertEquals("creada", visita().get("status"));

        // Answered in full, a visit that asks for no files goes home.
        check = abrirCheck();
        opcion(check, "No").performClick();
        check.findViewById(R.id.btnSiguiente).performClick();
        opcion(check, "Mesas").performClick();
        check.findViewById(R.id.btnCheckOut).performClick();
        Host.idle();
        assertEquals("terminar", visita().get("status"));
        // No plus Mesas totals 6, against 20 for Sí, Piso and Mesas in the first test.
        assertEquals(6.0, ((Number) visita().get("sumafinal")).doubleValue(), 0);
        assertEquals(MainActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unaOpcionElegidaSigueSolaTrasDesplazarLaLista() {
        // Forty single-choice options worth 0 to 39, with totapropuesto 39 as the highest value,
        // make a list far taller than the screen.
        List<Map<String, Object>> opciones = new java.util.ArrayList<>();
        for (int i = 0; i < 40; i++) opciones.add(Map.of("respuestas", "Opción " + i, "valorRes", i));
        Map<String, Object> pregunta = Map.of("categoria", "Surtido", "pregunta", "¿Qué había?", "seleccionmultiple", false,
                "informativa", false, "totapropuesto", 39, "respuestas", opciones);
        FirebaseFirestore.getInstance().collection("visitas").document("visita1")
                .update(Map.of("tipoFoto", "No", "preguntas", Collections.singletonList(pregunta)));
        CheckActivity check = abrirCheck();
        RecyclerView lista = check.findViewById(R.id.recyclerViewRespuestas);
        // Exact 1000 by 400 specs keep only the first rows as children, so scrolling must recycle
        // row views.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // After this layout child 1 is the row for Opción 1, which the next line clicks.
        lista.layout(0, 0, 1000, 400);
        ((CompoundButton) lista.getChildAt(1).findViewById(R.id.radio_button)).performClick();
        // Scrolled away and back, the rows are bound again from recycled ones.
        lista.scrollBy(0, 20000);
        lista.scrollBy(0, -20000);
        for (int i = 0; i < lista.getChildCount(); i++) {
            CompoundButton boton = lista.getChildAt(i).findViewById(R.id.radio_button);
            // Every bound row must be checked only if it is Opción 1; a recycled view keeping an
            // old check state fails here, with the row's text as the message.
            assertEquals(boton.getText().toString(), boton.getText().equals("Opción 1"), boton.isChecked());
        }
        check.findViewById(R.id.btnCheckOut).performClick();
        Host.idle();
        List<Map<String, Object>> respuestas = (List<Map<String, Object>>) visita().get("respuestas");
        assertEquals("Opción 1", ((Map<?, ?>) ((List<?>) respuestas.get(0).get("respuesta")).get(0)).get("respuestas"));
    }

    /** Answers both questions of that visit with no connection and checks out. */
    private static void responderSinRed(String idVisita, String primera, String segunda) {
        // Opened directly with only the idvisita extra; the title check below shows the visit's
        // data is still found with no network.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckActivity.class).putExtra("idvisita", idVisita);
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class, intent).setup().get();
        Host.idle();
        assertEquals("Tienda Centro", texto(check, R.id.textViewTitulo));
        opcion(check, primera).performClick();
        check.findViewById(R.id.btnSiguiente).performClick();
        opcion(check, segunda).performClick();
        check.findViewById(R.id.btnCheckOut).performClick();
        Host.idle();
        // Offline the checkout goes to MainActivity even for visita1, whose files are asked for
        // once it is re-sent online.
        assertEquals(MainActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    /** Re-sends the visit's saved checkout from its own detail and returns the screen it goes on to. */
    private Intent reenviar(String idVisita) {
        DetailVisitsActivity detalle = abrirDetalle(idVisita);
        // A visit with a saved checkout shows btnResubir in place of the check-in button.
        assertEquals(View.VISIBLE, detalle.findViewById(R.id.btnResubir).getVisibility());
        assertEquals(View.GONE, detalle.findViewById(R.id.btnCheckin).getVisibility());
        detalle.findViewById(R.id.btnResubir).performClick();
        Host.idle();
        return shadowOf(detalle).getNextStartedActivity();
    }

    /** Percentage scored on the visit's first question, as stored by the checkout. */
    private static double primeraRespuesta(String idVisita) {
        Map<?, ?> respuesta = (Map<?, ?>) ((List<?>) visita(idVisita).get("respuestas")).get(0);
        // porcentaje is read as a Number because Firestore may return it as a Long or a Double.
        return ((Number) respuesta.get("porcentaje")).doubleValue();
    }

    @Test
    public void sinConexionGuardaCadaCheckoutYCadaDetalleReenviaElSuyo() {
        // MainActivity caches today's visits under "mvisits" while online.
        InicioTest.otraVisita("visita2");
        // Opened online after visita2 was added, so visita2 enters the cache that the offline
        // steps rely on.
        Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle();
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences main = app.getSharedPreferences("main", Context.MODE_PRIVATE);
        assertTrue(main.getString("mvisits", "").contains("visita2"));

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The current network info is kept so it can be restored after the offline part.
        android.net.NetworkInfo red = cm.getActiveNetworkInfo();
        // With no active network the two checkouts below are kept locally rather than written, as
        // the checks after them show.
        shadowOf(cm).setActiveNetworkInfo(null);
        responderSinRed("visita1", "Sí", "Piso");
        responderSinRed("visita2", "No", "Mesas");
        assertEquals("creada", visita("visita1").get("status"));
        // Pending checkouts are kept in the main preferences under respuestas, visita2's included.
        assertTrue(main.getString("respuestas", "").contains("visita2"));

        // Back online, each detail re-sends its own checkout and keeps the other one saved.
        shadowOf(cm).setActiveNetworkInfo(red);
        Intent archivos = reenviar("visita1");
        assertEquals("terminar", visita("visita1").get("status"));
        // Sí scores 100 percent on the first question, while No scores 0 further below.
        assertEquals(100.0, primeraRespuesta("visita1"), 0);
        assertEquals("creada", visita("visita2").get("status"));
        assertEquals("visita1", archivos.getStringExtra("idvisita"));
        // A resend removes only its own visit's pending checkout; the cached visits under mvisits
        // stay.
        assertFalse(main.getString("respuestas", "").contains("visita1"));
        assertTrue(main.getString("mvisits", "").contains("visita2"));

        assertEquals("visita2", reenviar("visita2").getStringExtra("idvisita"));
        assertEquals("terminar", visita("visita2").get("status"));
        assertEquals(0.0, primeraRespuesta("visita2"), 0);
        // visita1's stored answers are unchanged after visita2's resend.
        assertEquals(100.0, primeraRespuesta("visita1"), 0);
    }
}
