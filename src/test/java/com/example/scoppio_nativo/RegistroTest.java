/*
 * Drives RegisterActivity under Robolectric the way a shopper would: it fills the text fields,
 * returns image files as picker results, draws a stroke on the signature dialog and clicks the
 * register button. Results are then read back from Firestore, FirebaseAuth and the upload server's
 * folder under Host.carpetaServidor. Every test starts from Host's demo data, with the activity
 * opened on an intent that carries the registration code and the id of its Codigos document.
 * Asynchronous work is awaited with Host.esperarRed on a condition, and work posted to the main
 * looper is drained with Host.idle. The static helpers take the activity as a parameter rather
 * than using the field.
 */
package com.example.scoppio_nativo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;

/** Registration, opened as CodeActivity opens it after a valid code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RegistroTest.DecodificadorArchivos.class)
public class RegistroTest {
    /**
     * The host's part: Robolectric's image decoder has no decoding from a file descriptor on this
     * sdk (a device has), which ImageView.setImageURI uses for the picked file; read it as a stream.
     */
    @Implements(ImageDecoder.class)
    public static class DecodificadorArchivos extends ShadowImageDecoder {
        /**
         * Replaces the native creation from a descriptor. The length and animation arguments are
         * ignored, and the descriptor is wrapped in a FileInputStream and handed to the shadow's
         * stream-based creation with a 4096-byte scratch buffer.
         */
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long largo, boolean animar, ImageDecoder.Source origen) {
            return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[4096], origen);
        }
    }

    /**
     * The activity under test, built fresh before each test and rebuilt once more in
     * firmaOCodigoFallidosCierranDialogo.
     */
    RegisterActivity registro;

    @Before
    public void abrir() throws Exception {
        // Host is started before the demo data is loaded, and both happen before the activity is
        // built so its setup sees the data.
        Host.iniciar();
        Host.cargarDemo();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        // The code value comes back as the shopper's codigoregistro field, and the id names the
        // Codigos document whose status the tests check.
        i.putExtra("codigoRegistro", "DEMO-2026");
        i.putExtra("idcodigoRegistro", "codigo1");
        // setup() takes the activity through create, start and resume, so its views and click
        // handlers exist.
        registro = Robolectric.buildActivity(RegisterActivity.class, i).setup().get();
    }

    @Test
    public void registroCompletoSubeArchivosCreaCuentaYAsignaCodigo() throws Exception {
        llenar("nuevo@demo.mx", "secreto1", "secreto1");
        // The profile photo has no "loaded" label to check. The two document pickers do, and both
        // must turn VISIBLE.
        elegir(registro, R.id.circleImagePhoto, imagen("foto.png"));
        elegir(registro, R.id.imageViewSelectFilesdomicilio, imagen("domicilio.png"));
        elegir(registro, R.id.imageViewSelectFilesidentificacion, imagen("ine.png"));
        assertEquals(View.VISIBLE, registro.findViewById(R.id.textViewDomiciliocargado).getVisibility());
        assertEquals(View.VISIBLE, registro.findViewById(R.id.textViewIdentificacioncargado).getVisibility());
        firmar(registro, R.id.imageViewSelectFilesfirma);
        assertEquals(View.VISIBLE, registro.findViewById(R.id.textViewfirmacargada).getVisibility());

        registro.findViewById(R.id.btnRegister).performClick();
        // Registration finishes asynchronously, through uploads, account creation and the code
        // update, so the test polls until the activity is finishing.
        Host.esperarRed(() -> registro.isFinishing());

        assertEquals(ConfirmActivity.class.getName(), ultimaAbierta(registro));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> shopper = doc("shoppers", uid);
        assertEquals("Ana", shopper.get("nombre"));
        assertEquals("DEMO-2026", shopper.get("codigoregistro"));
        assertEquals("+52", shopper.get("codigotelefono"));
        // A new shopper is stored inactive with estatus 0 and an empty password field. The real
        // password only lives in the auth account, as the sign-in below proves.
        assertEquals(false, shopper.get("activo"));
        assertEquals(0, ((Number) shopper.get("estatus")).intValue());
        assertEquals("", shopper.get("password"));
        // The photo, both documents and the signature each yield a URL that must point to a
        // non-empty file on the upload server.
        for (String campo : new String[]{"imagen_usuario", "comprobantedomicilio", "comprobanteine", "firma"}) {
            assertSubido((String) shopper.get(campo));
        }
        Map<String, Object> codigo = doc("Codigos", "codigo1");
        assertEquals("Asignado", codigo.get("status"));
        assertEquals(uid, codigo.get("idUser"));
        // Signing out and in again with the typed password shows the account was created with it.
        // The assert reads the task's result at once, without waiting.
        FirebaseAuth.getInstance().signOut();
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword("nuevo@demo.mx", "secreto1").isSuccessful());
    }

    /** Each check of the form, in its order; nothing is uploaded or created while one fails. */
    @Test
    public void formularioIncompletoOInvalidoSeRechaza() throws Exception {
        // Each step leaves exactly one check failing, so the toasts appear in the order the
        // activity tests them. llenar rewrites every field each time, so only the email or the
        // passwords differ between steps.
        llenar("nuevo@demo.mx", "secreto1", "secreto1");
        elegir(registro, R.id.imageViewSelectFilesdomicilio, imagen("domicilio.png"));
        registro.findViewById(R.id.imageViewSelectFilesidentificacion).performClick();
        // The pending ID picker request is answered with RESULT_CANCELED and no data, so the ID
        // image stays missing.
        shadowOf(registro).receiveResult(shadowOf(registro).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("No se tomo ninguna foto", ShadowToast.getTextOfLatestToast());
        firmar(registro, R.id.imageViewSelectFilesfirma);
        registrarYVer("Para continuar inserta todos los campos obligatorios");

        elegir(registro, R.id.imageViewSelectFilesidentificacion, imagen("ine.png"));
        registro.findViewById(R.id.imageViewSelectFilesfirma).performClick();
        // Reopening the signature dialog and backing out hides the label again, even though a
        // signature was confirmed before, so the form counts as incomplete.
        ShadowDialog.getLatestDialog().findViewById(R.id.circleImageBack).performClick();
        assertEquals(View.GONE, registro.findViewById(R.id.textViewfirmacargada).getVisibility());
        registrarYVer("Para continuar inserta todos los campos obligatorios");

        firmar(registro, R.id.imageViewSelectFilesfirma);
        // "nuevo@demo" has no dot after the @ and is rejected as an email once every field is
        // filled.
        llenar("nuevo@demo", "secreto1", "secreto1");
        registrarYVer("Insertaste todos los campos pero el correo no es valido");
        llenar("nuevo@demo.mx", "secreto1", "secreto2");
        registrarYVer("Las contraseña no coinciden");
        // "corto" has 5 characters, one short of the minimum.
        llenar("nuevo@demo.mx", "corto", "corto");
        registrarYVer("La contraseña debe tener al menos 6 caracteres");
        assertEquals("Sin asignar", doc("Codigos", "codigo1").get("status"));
    }

    @Test
    public void correoYaRegistradoNoAsignaCodigo() throws Exception {
        llenar("shopper@demo.mx", "secreto1", "secreto1");
        elegir(registro, R.id.imageViewSelectFilesdomicilio, imagen("domicilio.png"));
        elegir(registro, R.id.imageViewSelectFilesidentificacion, imagen("ine.png"));
        firmar(registro, R.id.imageViewSelectFilesfirma);
        registro.findViewById(R.id.btnRegister).performClick();
        Host.esperarRed(() -> "El usuarios ya existe".equals(ShadowToast.getTextOfLatestToast()));

        // The failure leaves the activity open and the code unassigned.
        assertEquals("El usuarios ya existe", ShadowToast.getTextOfLatestToast());
        assertFalse(registro.isFinishing());
        assertEquals("Sin asignar", doc("Codigos", "codigo1").get("status"));
    }

    /** An upload answered with an error code or status, or failing while the ID goes up: no account. */
    @Test
    public void subidaFallidaCierraDialogoSinCrearCuenta() throws Exception {
        // Two failing rounds: first every upload is answered with an error through
        // Host.conSubidasFallidas, then the proof-of-address file is deleted so only that upload
        // fails. Neither round may create an account or assign the code.
        llenar("nuevo@demo.mx", "secreto1", "secreto1");
        File domicilio = imagen("domicilio.png");
        elegir(registro, R.id.imageViewSelectFilesdomicilio, domicilio);
        elegir(registro, R.id.imageViewSelectFilesidentificacion, imagen("ine.png"));
        firmar(registro, R.id.imageViewSelectFilesfirma);
        Host.conSubidasFallidas(this::registrarYFallar);
        assertTrue(domicilio.delete()); // the proof of address fails, the ID is uploaded
        registrarYFallar();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Sin asignar", doc("Codigos", "codigo1").get("status"));
    }

    /** The signature upload fails; signed again, the code's document is gone when it is marked. */
    @Test
    public void firmaOCodigoFallidosCierranDialogo() throws Exception {
        FirebaseFirestore.reset(); // the code's document was removed after it was checked
        // Rebuilt from the first activity's intent, so it carries the same code id into the
        // emptied Firestore.
        registro = Robolectric.buildActivity(RegisterActivity.class, registro.getIntent()).setup().get();
        llenar("nuevo@demo.mx", "secreto1", "secreto1");
        elegir(registro, R.id.imageViewSelectFilesdomicilio, imagen("domicilio.png"));
        elegir(registro, R.id.imageViewSelectFilesidentificacion, imagen("ine.png"));
        firmar(registro, R.id.imageViewSelectFilesfirma);
        // Deleting every file under the app's files/media folder after signing makes the signature
        // upload fail on this first attempt.
        for (File f : new File(RuntimeEnvironment.getApplication().getFilesDir(), "media").listFiles()) f.delete();
        registrarYFallar();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // Signing again gives the upload a file. This time the failure comes from marking the code
        // document that is no longer there.
        firmar(registro, R.id.imageViewSelectFilesfirma);
        registrarYFallar();
    }

    /** Registers; the progress dialog closes with an error toast and the screen stays. */
    private void registrarYFallar() throws Exception {
        // Clearing earlier toasts ensures the "Error" check reads a toast raised by this attempt.
        ShadowToast.reset();
        registro.findViewById(R.id.btnRegister).performClick();
        // Right after the click, the latest dialog is the progress dialog registration shows.
        Dialog progreso = ShadowDialog.getLatestDialog();
        Host.esperarRed(() -> !progreso.isShowing());
        // Four rounds of a 100 ms sleep plus a looper drain, about 400 ms in all, let late
        // callbacks run before the dialog, the toast and the activity are checked.
        for (int i = 0; i < 4; i++) { // what other uploads would still start
            Thread.sleep(100);
            Host.idle();
        }
        assertFalse(progreso.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertFalse(registro.isFinishing());
    }

    /**
     * Fills all ten text fields. Name, address, phone and RFC are fixed; only the email and the
     * two passwords vary between calls.
     */
    private void llenar(String email, String password, String confirmar) {
        escribir(registro, R.id.textInputUsername, "Ana");
        escribir(registro, R.id.textInputUserape, "López");
        escribir(registro, R.id.textInputUserdir, "Calle 1");
        escribir(registro, R.id.textInputUserestado, "CDMX");
        escribir(registro, R.id.textInputUsermunicipio, "Coyoacán");
        escribir(registro, R.id.textInputUsertelefono, "5512345678");
        escribir(registro, R.id.textInputUserrfc, "LOAA900101XXX");
        escribir(registro, R.id.textInputEmail, email);
        escribir(registro, R.id.textInputPassword, password);
        escribir(registro, R.id.textInputConfirmPassword, confirmar);
    }

    /**
     * One click and one drain are enough because the validation failures here answer with a toast
     * without going to the network. No user may be signed in afterwards.
     */
    private void registrarYVer(String mensaje) {
        registro.findViewById(R.id.btnRegister).performClick();
        Host.idle();
        assertEquals(mensaje, ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    static void escribir(Activity activity, int id, String texto) {
        ((EditText) activity.findViewById(id)).setText(texto);
    }

    /** A small real PNG in the app's cache dir, as the picker hands back. */
    static File imagen(String nombre) throws Exception {
        // Writes an 8x8 ARGB bitmap as PNG. The quality 100 is ignored by the lossless PNG format,
        // and a second call with the same name overwrites the file.
        File archivo = new File(RuntimeEnvironment.getApplication().getCacheDir(), nombre);
        try (FileOutputStream out = new FileOutputStream(archivo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return archivo;
    }

    /** Clicks the view that opens the picker and returns the image as its activity result. */
    static void elegir(Activity activity, int id, File imagen) {
        activity.findViewById(id).performClick();
        devolver(activity, imagen);
    }

    /** The picker the activity started hands back the image. */
    static void devolver(Activity activity, File imagen) {
        Host.idle();
        ShadowActivity.IntentForResult pedido = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(imagen)));
        Host.idle();
    }

    static void firmar(Activity activity, int id) {
        // The view opens the signature dialog, and the shared overload then signs on it.
        activity.findViewById(id).performClick();
        firmar();
    }

    /** On the signature dialog shown: draws a stroke on the pad and confirms it. */
    static void firmar() {
        Host.idle();
        Dialog firma = ShadowDialog.getLatestDialog();
        View pad = firma.findViewById(R.id.signature_pad);
        // All three events share downTime t, so the pad takes them as one gesture: down at
        // (10,10), a move at t+50 to (60,40), and up at t+100 at (90,30).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 90, 30, 0));
        firma.findViewById(R.id.btnConfirmar).performClick();
        Host.idle();
        // Confirming a drawn stroke must close the dialog.
        assertFalse(firma.isShowing());
    }

    /** The last screen the activity started. */
    static String ultimaAbierta(Activity activity) {
        String ultima = null;
        // Drains the whole queue of started activities and keeps the last one that names a
        // component, so intents without a component are skipped. Returns null if none was started.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) ultima = i.getComponent().getClassName();
        }
        return ultima;
    }

    static Map<String, Object> doc(String coleccion, String id) {
        // getResult() is read at once, so the get task must already be complete. getData() is null
        // when the document does not exist.
        return FirebaseFirestore.getInstance().collection(coleccion).document(id).get().getResult().getData();
    }

    /** The URL is built from the upload-URL setting and names a file the upload server holds. */
    static void assertSubido(String url) throws Exception {
        // For example, with base B the URL B + "uploads/x.png" maps to
        // carpetaServidor/uploads/x.png. The file must appear and be non-empty, and a URL outside
        // B fails at once.
        String base = Common.getUrlServidor() + "uploads/";
        assertTrue(url, url.startsWith(base));
        File subido = new File(Host.carpetaServidor, "uploads/" + url.substring(base.length()));
        Host.esperarRed(subido::isFile);
        assertTrue(url, subido.length() > 0);
    }
}
