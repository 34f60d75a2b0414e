package com.example.scoppio_nativo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Sign in, password reset, registration code and email confirmation. */
@RunWith(RobolectricTestRunner.class)
public class AccesoTest {

    @Before
    public void preparar() throws Exception {
        Host.iniciar();
        Host.cargarDemo();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and can be
     * found and clicked.
     */
    private static <T extends Activity> T abrir(Class<T> pantalla) {
        return Robolectric.buildActivity(pantalla).setup().get();
    }

    /** Types the texts into the fields, clicks the button and runs the replies. */
    private static void enviar(Activity pantalla, int boton, Object... campoTexto) {
        // campoTexto alternates a view id and its text, so the loop steps by two; for (emailId,
        // "a", passwordId, "b") it runs at i = 0 and i = 2. An odd count throws
        // ArrayIndexOutOfBoundsException, and a swapped pair throws ClassCastException.
        for (int i = 0; i < campoTexto.length; i += 2) {
            ((TextView) pantalla.findViewById((Integer) campoTexto[i])).setText((String) campoTexto[i + 1]);
        }
        pantalla.findViewById(boton).performClick();
        Host.idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next started
     * screen, or null when none is left.
     */
    private static String siguiente(Activity pantalla) {
        Intent intent = shadowOf(pantalla).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void entrarConLaCuentaAbreMain() {
        LoginActivity login = abrir(LoginActivity.class);
        enviar(login, R.id.singInButton, R.id.emailEditText, "shopper@demo.mx", R.id.passwordEditText, "demo1234");
        assertEquals(MainActivity.class.getName(), siguiente(login));
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(login.isFinishing());
    }

    @Test
    public void entrarRechazaCamposVaciosYContrasenaErronea() {
        LoginActivity login = abrir(LoginActivity.class);
        // Only the email is typed, so the empty password alone triggers the fill-in toast.
        enviar(login, R.id.singInButton, R.id.emailEditText, "shopper@demo.mx");
        assertEquals("Debe llenar los campos de Email y Contraseña para continuar", ShadowToast.getTextOfLatestToast());

        // The email typed above stays in its field, so this submit carries the right email with a
        // wrong password.
        enviar(login, R.id.singInButton, R.id.passwordEditText, "otra1234");
        assertEquals("El email o la contraseña no son correctos", ShadowToast.getTextOfLatestToast());
        assertNull(siguiente(login));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginEnlazaRegistroYRecuperacion() {
        LoginActivity login = abrir(LoginActivity.class);
        login.findViewById(R.id.textviewRegister).performClick();
        assertEquals(CodeActivity.class.getName(), siguiente(login));
        login.findViewById(R.id.textviewOlvidaste).performClick();
        assertEquals(RecoverActivity.class.getName(), siguiente(login));
    }

    @Test
    public void recuperarConEmailConocidoVuelveAlLogin() {
        RecoverActivity recuperar = abrir(RecoverActivity.class);
        enviar(recuperar, R.id.btnReset, R.id.emailEditText, "shopper@demo.mx");
        assertEquals(LoginActivity.class.getName(), siguiente(recuperar));
        assertEquals("Se envió el enlace para reestablecer su contraseña", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recuperarRechazaCampoVacioYEmailDesconocido() {
        RecoverActivity recuperar = abrir(RecoverActivity.class);
        enviar(recuperar, R.id.btnReset);
        assertEquals("Debe llenar el campo de Email para continuar", ShadowToast.getTextOfLatestToast());

        enviar(recuperar, R.id.btnReset, R.id.emailEditText, "nadie@demo.mx");
        assertEquals("Ocurrio un error intentelo nuevamente", ShadowToast.getTextOfLatestToast());
        assertNull(siguiente(recuperar));
    }

    @Test
    public void codigoSinAsignarAbreRegistroConElCodigo() {
        CodeActivity codigo = abrir(CodeActivity.class);
        enviar(codigo, R.id.btnVerificar, R.id.textInputcodigo, "DEMO-2026");
        Intent registro = shadowOf(codigo).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), registro.getComponent().getClassName());
        // The code and its document id both travel as extras to the registration screen.
        assertEquals("DEMO-2026", registro.getStringExtra("codigoRegistro"));
        assertEquals("codigo1", registro.getStringExtra("idcodigoRegistro"));
        assertTrue(codigo.isFinishing());
    }

    /** Empty, unknown and already assigned codes are all refused. */
    @Test
    public void codigoVacioErroneoOAsignadoSeRechaza() {
        CodeActivity codigo = abrir(CodeActivity.class);
        enviar(codigo, R.id.btnVerificar);
        assertEquals("Debes de ingresar un código de registro.", ShadowToast.getTextOfLatestToast());

        enviar(codigo, R.id.btnVerificar, R.id.textInputcodigo, "OTRO-2026");
        assertEquals("El código de registro no es correcto.", ShadowToast.getTextOfLatestToast());

        // Clears the earlier toast of the same text, so the assertion below can only pass on a new
        // toast.
        ShadowToast.reset();
        // Marks the demo code Asignado, so DEMO-2026, accepted in
        // codigoSinAsignarAbreRegistroConElCodigo, now differs only by its status.
        FirebaseFirestore.getInstance().collection("Codigos").document("codigo1")
                .update(Collections.singletonMap("status", "Asignado"));
        enviar(codigo, R.id.btnVerificar, R.id.textInputcodigo, "DEMO-2026");
        assertEquals("El código de registro no es correcto.", ShadowToast.getTextOfLatestToast());
        assertNull(siguiente(codigo));
    }

    /** A new, unverified account: resend toasts; continue signs out and goes to login. */
    @Test
    public void confirmarReenviaYContinuarSaleAlLogin() {
        // Creating the account also signs it in, giving ConfirmActivity a current user whose email
        // is not yet verified.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("nuevo@demo.mx", "nuevo123");
        ConfirmActivity confirmar = abrir(ConfirmActivity.class);
        confirmar.findViewById(R.id.btnReenviar).performClick();
        Host.idle();
        assertEquals("Se ha enviado el correo de verificación", ShadowToast.getTextOfLatestToast());

        confirmar.findViewById(R.id.btnContinuar).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginActivity.class.getName(), siguiente(confirmar));
        assertTrue(confirmar.isFinishing());
    }
}
