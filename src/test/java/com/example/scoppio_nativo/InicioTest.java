/*
 * Drives MainActivity under Robolectric against Firebase seeded from the demo data. The tests
 * check which cards open which screens, which visits get cached in the "main" shared preferences,
 * how shopper changes reach an open screen, sign-out, unverified accounts and the connectivity
 * toast. Each test starts from preparar, which resets Firebase, loads the demo and signs the
 * shopper in. The helpers wrap the common steps; abrir and cambiarShopper idle the main looper, so
 * Firestore listeners have delivered before anything is asserted.
 */
package com.example.scoppio_nativo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.example.scoppio_nativo.models.User;
import com.example.scoppio_nativo.models.Visit;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Home (MainActivity) and its network listener (NetworkChangeListener). */
@RunWith(RobolectricTestRunner.class)
public class InicioTest {
    /**
     * Toast text that a gated card shows while the shopper is not accepted, or before the
     * shopper's document has arrived.
     */
    static final String SIN_ACCESO = "No puedes acceder a esta vista hasta que te acepten.";
    /**
     * Card background the tests expect on blocked cards; it is compared with the default color of
     * the CardView's color state list.
     */
    static final int GRIS = Color.rgb(129, 125, 125);
    /**
     * Returned by cargarDemo and used as the id of the shopper document that the tests edit.
     */
    String uid;
    FirebaseFirestore db;

    @Before
    public void preparar() throws Exception {
        // The order matters: iniciar resets Auth and Firestore before cargarDemo fills them, and
        // entrar comes last so that MainActivity starts with a signed-in user.
        Host.iniciar();
        uid = Host.cargarDemo();
        db = FirebaseFirestore.getInstance();
        Host.entrar();
    }

    MainActivity abrir() {
        // setup runs create, start and resume; the idle that follows lets the listeners registered
        // there deliver before the caller asserts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle();
        return main;
    }

    void cambiarShopper(Object... campos) {
        Map<String, Object> datos = new HashMap<>();
        // Takes alternating name/value pairs, so ("estatus", 2, "activo", false) gives {estatus=2,
        // activo=false}; an odd count throws ArrayIndexOutOfBoundsException on the last pair.
        for (int i = 0; i < campos.length; i += 2) datos.put((String) campos[i], campos[i + 1]);
        // update changes only the listed fields; the idle afterwards runs the snapshot listeners
        // of an open MainActivity.
        db.collection("shoppers").document(uid).update(datos);
        Host.idle();
    }

    static List<Visit> cache(String clave) {
        // A missing key yields a null string, and Gson returns null for it, so callers get null
        // rather than an empty list.
        String json = RuntimeEnvironment.getApplication().getSharedPreferences("main", Context.MODE_PRIVATE).getString(clave, null);
        return new Gson().fromJson(json, new TypeToken<List<Visit>>() {}.getType());
    }

    /** Adds to Firestore a copy of visita1 under another id with other fields. */
    static void otraVisita(String id, Object... campos) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // The data is copied into a new HashMap so the puts don't touch visita1; getResult is read
        // at once, so the get task must already be complete.
        Map<String, Object> visita = new HashMap<>(db.collection("visitas").document("visita1").get().getResult().getData());
        // The copy still carries visita1's own id field, so it is overwritten to match the new
        // document id.
        visita.put("id", id);
        for (int i = 0; i < campos.length; i += 2) visita.put((String) campos[i], campos[i + 1]);
        db.collection("visitas").document(id).set(visita);
    }

    @Test
    public void aceptado_guardaLasVisitasDeHoyYAbreCadaTarjeta() {
        // Each extra visit differs from visita1 in one way (past dates, status "terminar", another
        // shopper), so the later size of 1 shows that all three are filtered out.
        otraVisita("vieja", "start", "2020-01-01", "end", "2020-01-02");
        otraVisita("hecha", "status", "terminar");
        otraVisita("ajena", "shopper", "otro");
        // Before the shopper's document arrives, the cards let nobody in.
        MainActivity pronto = Robolectric.buildActivity(MainActivity.class).create().get();
        pronto.findViewById(R.id.cardView2).performClick();
        assertEquals(SIN_ACCESO, ShadowToast.getTextOfLatestToast());
        pronto.findViewById(R.id.cardView4).performClick();
        assertNull(shadowOf(pronto).getNextStartedActivity());
        MainActivity main = abrir();

        List<Visit> visitas = cache("visitas");
        assertEquals(1, visitas.size());
        assertEquals("visita1", visitas.get(0).getId());
        // "mvisits" also carries the store details in verinformacion, which "visitas" is not
        // checked for.
        List<Visit> mvisits = cache("mvisits");
        assertEquals("visita1", mvisits.get(0).getId());
        assertEquals("Tiendas Centro", mvisits.get(0).getVerinformacion().get("nombre"));
        assertEquals(Color.WHITE, ((CardView) main.findViewById(R.id.cardView1)).getCardBackgroundColor().getDefaultColor());
        assertEquals(View.GONE, main.findViewById(R.id.btnRechazado).getVisibility());

        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // activity started by the click just before it.
        main.findViewById(R.id.cardView1).performClick();
        assertEquals(MapActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.imageButton2).performClick();
        assertEquals(VisitsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.cardView3).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.cardView4).performClick();
        Intent perfil = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), perfil.getComponent().getClassName());
        assertEquals("Ana", new Gson().fromJson(perfil.getStringExtra("datauser"), User.class).getNombre());
    }

    @Test
    public void rechazado_noEntraYVeElMotivo() {
        // The rejected case: motivoRechazo holds HTML, and the dialog shows it with the tags
        // stripped, so "<b>INE</b> ilegible" becomes "INE ilegible".
        cambiarShopper("activo", false, "estatus", 2, "motivoRechazo", "<b>INE</b> ilegible");
        MainActivity main = abrir();

        assertEquals(GRIS, ((CardView) main.findViewById(R.id.cardView2)).getCardBackgroundColor().getDefaultColor());
        for (View tarjeta : new View[]{main.findViewById(R.id.cardView1), main.findViewById(R.id.cardView2), main.findViewById(R.id.imageButton3)}) {
            // The toast shadow is reset before each click so that a toast left from the previous
            // card cannot satisfy the assertion.
            ShadowToast.reset();
            tarjeta.performClick();
            assertEquals(SIN_ACCESO, ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }

        assertEquals(View.VISIBLE, main.findViewById(R.id.btnRechazado).getVisibility());
        main.findViewById(R.id.btnRechazado).performClick();
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("INE ilegible", ((TextView) dialogo.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void cambiosDelShopper_lleganMientrasEstaAbierta() {
        MainActivity main = abrir();

        // Only estatus changes while the screen is open; the listener alone must gray the cards
        // and show btnRechazado.
        cambiarShopper("estatus", 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnRechazado).getVisibility());
        assertEquals(GRIS, ((CardView) main.findViewById(R.id.cardView3)).getCardBackgroundColor().getDefaultColor());
        assertEquals("each event re-runs the query; the cache must not repeat visits", 1, cache("visitas").size());
        assertEquals(1, cache("mvisits").size());

        // Switched to inactive while accepted: signed out.
        cambiarShopper("estatus", 1, "activo", false);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void cerrarSesion_vuelveAlLoginSinSesion() {
        MainActivity main = abrir();
        // cardView5 is the sign-out card.
        main.findViewById(R.id.cardView5).performClick();

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("Se cerro la sesión", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cuentaSinVerificar_vaAConfirmar() {
        // Creating the account signs it in in place of the demo session, so MainActivity sees an
        // unverified user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("nuevo@demo.mx", "clave123");
        MainActivity main = abrir();

        assertEquals(ConfirmActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void red_alPerderLaConexionAvisa() {
        MainActivity main = abrir();
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);

        // With the default active network, the broadcast must not toast; only after the active
        // network is cleared does the warning appear.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.idle();
        assertEquals("Sin conexión a internet", ShadowToast.getTextOfLatestToast());
    }
}
