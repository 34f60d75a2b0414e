/*
 * Tests ProfileActivity, opened the way MainActivity opens it, with the shopper read back from
 * Firestore and passed as Gson JSON. With estatus 2 the profile can be edited: name, photo,
 * address and ID images returned through RegistroTest's helpers, and a drawn signature; saving
 * uploads to the local upload server and rewrites the shopper. With any other estatus it only
 * shows the data. The failure cases are a closed port, the server's 404 and error status, and a
 * missing document; an empty field or a cancel must change neither the document nor the uploads
 * folder.
 */
package com.example.scoppio_nativo;

import static com.example.scoppio_nativo.RegistroTest.assertSubido;
import static com.example.scoppio_nativo.RegistroTest.devolver;
import static com.example.scoppio_nativo.RegistroTest.doc;
import static com.example.scoppio_nativo.RegistroTest.escribir;
import static com.example.scoppio_nativo.RegistroTest.firmar;
import static com.example.scoppio_nativo.RegistroTest.imagen;
import static com.example.scoppio_nativo.RegistroTest.ultimaAbierta;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.scoppio_nativo.models.User;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.Map;

/** The profile, opened as MainActivity opens it, with the shopper as Gson JSON in "datauser". */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RegistroTest.DecodificadorArchivos.class)
public class PerfilTest {
    /**
     * perfil is replaced whenever abrir runs or the failure test rebuilds the activity.
     */
    String uid;
    ProfileActivity perfil;

    @Before
    public void datos() throws Exception {
        Host.iniciar();
        uid = Host.cargarDemo();
    }

    private void abrir(int estatus) {
        // abrir writes estatus first, then reads the document back, so the User in "datauser"
        // carries it; abrir(2) opens the editable profile.
        FirebaseFirestore.getInstance().collection("shoppers").document(uid).update(Collections.singletonMap("estatus", estatus));
        User user = FirebaseFirestore.getInstance().collection("shoppers").document(uid).get().getResult().toObject(User.class);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        i.putExtra("datauser", new Gson().toJson(user));
        perfil = Robolectric.buildActivity(ProfileActivity.class, i).setup().get();
        Host.idle();
    }

    private String texto(int id) {
        return ((TextView) perfil.findViewById(id)).getText().toString();
    }

    private static void aceptar(String mensaje) {
        // The latest dialog must be an AlertDialog, otherwise the cast throws; the idle after the
        // positive click runs what that button posted.
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(mensaje, ((TextView) dialogo.findViewById(android.R.id.message)).getText().toString());
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    @Test
    public void conEstatus2EditaSubeArchivosYActualizaShopper() throws Exception {
        abrir(2);
        assertEquals("Ana", texto(R.id.textInputUsername));
        assertEquals("525512345678", texto(R.id.textInputUsertelefono));
        assertEquals("shopper@demo.mx", texto(R.id.textInputEmail));

        // Each confirmation dialog is accepted before devolver hands back its image, and firmar
        // runs after the signature is confirmed.
        escribir(perfil, R.id.textInputUsername, "Ana María");
        perfil.findViewById(R.id.circleImagePhoto).performClick();
        devolver(perfil, imagen("foto.png"));
        perfil.findViewById(R.id.floatingActionButtondomicilio).performClick();
        aceptar("¿Estás seguro de cambiar el comprobante de domicilio?");
        devolver(perfil, imagen("domicilio.png"));
        perfil.findViewById(R.id.floatingActionButtonine).performClick();
        aceptar("¿Estás seguro de cambiar el comprobante de identificación?");
        devolver(perfil, imagen("ine.png"));
        perfil.findViewById(R.id.floatingActionButtonfirma).performClick();
        aceptar("¿Estás seguro de cambiar tu firma?");
        firmar();

        perfil.findViewById(R.id.btnModificar).performClick();
        aceptar("¿Estás seguro de cambiar tus datos?");
        // The save uploads over real sockets, so this polls for up to 200 × 25 ms = 5 s until the
        // activity finishes.
        Host.esperarRed(() -> perfil.isFinishing());

        assertEquals(MainActivity.class.getName(), ultimaAbierta(perfil));
        Map<String, Object> shopper = doc("shoppers", uid);
        assertEquals("Ana María", shopper.get("nombre"));
        assertEquals("López", shopper.get("apellido"));
        // Saving resets estatus to 0 even though the profile was opened at 2; the value is read
        // through Number so the check holds whether it comes back as Integer or Long.
        assertEquals(0, ((Number) shopper.get("estatus")).intValue());
        for (String campo : new String[]{"imagen_usuario", "comprobantedomicilio", "comprobanteine", "firma"}) {
            assertSubido((String) shopper.get(campo));
        }
    }

    /** The upload fails (server down, error code, error status), then the shopper's document is gone. */
    @Test
    public void subidaOActualizacionFallidaCierraDialogo() throws Exception {
        abrir(2);
        escribir(perfil, R.id.textInputUsername, "Ana María");
        perfil.findViewById(R.id.circleImagePhoto).performClick();
        devolver(perfil, imagen("foto.png"));
        String url = Common.getUrlServidor();
        // Port 0 takes a free port; closing the socket leaves nothing listening there, so the
        // upload's connection is refused.
        ServerSocket cerrado = new ServerSocket(0);
        cerrado.close();
        // finally restores the upload URL even when an assertion fails, so the later steps use the
        // working server.
        try {
            System.setProperty("scoppio.upload.url", "http://127.0.0.1:" + cerrado.getLocalPort() + "/");
            modificarYFallar();
        } finally {
            System.setProperty("scoppio.upload.url", url);
        }
        Host.conSubidasFallidas(this::modificarYFallar);
        // After all three failed uploads, the stored name is still the one from the demo data.
        assertEquals("Ana", doc("shoppers", uid).get("nombre"));

        // A new ProfileActivity is built with the same intent after the reset.
        FirebaseFirestore.reset(); // the shopper's document is gone: the update fails
        perfil = Robolectric.buildActivity(ProfileActivity.class, perfil.getIntent()).setup().get();
        modificarYFallar();
    }

    /** Saves; the progress dialog closes with an error toast and the screen stays. */
    private void modificarYFallar() throws Exception {
        ShadowToast.reset();
        perfil.findViewById(R.id.btnModificar).performClick();
        aceptar("¿Estás seguro de cambiar tus datos?");
        // Read right after confirming, while the latest dialog is the progress dialog.
        Dialog progreso = ShadowDialog.getLatestDialog();
        Host.esperarRed(() -> !progreso.isShowing());
        assertFalse(progreso.isShowing());
        // The toast text doubles as the failure message when it does not start with "Error".
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertFalse(perfil.isFinishing());
    }

    @Test
    public void sinEstatus2SoloMuestra() {
        abrir(1);
        assertEquals("Ana", texto(R.id.textInputUsername));
        // Every editing control is hidden for estatus 1.
        for (int id : new int[]{R.id.btnModificar, R.id.btnCancelar, R.id.floatingActionButtondomicilio,
                R.id.floatingActionButtonine, R.id.floatingActionButtonfirma}) {
            assertEquals(View.GONE, perfil.findViewById(id).getVisibility());
        }
        perfil.findViewById(R.id.circleImagePhoto).performClick();
        // Without edit rights, the photo opens an ACTION_VIEW intent instead of a picker.
        assertEquals(Intent.ACTION_VIEW, shadowOf(perfil).getNextStartedActivity().getAction());
    }

    /** An empty field is refused, and "Cancelar" + "Aceptar" leaves as the back icon does: nothing saved. */
    @Test
    public void campoVacioYCancelarNoGuardan() throws Exception {
        abrir(2);
        Map<String, Object> antes = doc("shoppers", uid);
        // An empty RFC field fails validation only after the confirmation is accepted.
        escribir(perfil, R.id.textInputUserrfc, "");
        perfil.findViewById(R.id.btnModificar).performClick();
        aceptar("¿Estás seguro de cambiar tus datos?");
        assertEquals("Para continuar inserta todos los campos obligatorios", ShadowToast.getTextOfLatestToast());
        assertFalse(perfil.isFinishing());

        escribir(perfil, R.id.textInputUsername, "Otra");
        perfil.findViewById(R.id.circleImagePhoto).performClick();
        devolver(perfil, imagen("foto.png"));
        // Upload count before the cancel; an equal count afterwards shows nothing was sent.
        int subidos = new File(Host.carpetaServidor, "uploads").list().length;
        perfil.findViewById(R.id.btnCancelar).performClick();
        aceptar("¿Estás seguro de cancelar, tus cambios no se guardaran?");

        assertTrue(perfil.isFinishing());
        assertEquals(MainActivity.class.getName(), ultimaAbierta(perfil));
        Thread.sleep(200); // a save would upload first: give it time to show
        Host.idle();
        // Comparing the whole document map shows that no field at all was written.
        assertEquals(antes, doc("shoppers", uid));
        assertEquals(subidos, new File(Host.carpetaServidor, "uploads").list().length);
    }
}
