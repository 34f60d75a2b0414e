/*
 * Drives the launcher activity, PermisosAplicacionActivity, under Robolectric. The tests cover the
 * first-run pager, the "bandera" flag in the "datos" preferences that sends later starts straight
 * to LoginActivity, and the location button's request and result toasts. No demo data or sign-in
 * is needed, so preparar only starts the host.
 */
package com.example.scoppio_nativo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The launcher's onboarding pages and the location permission. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * The order matters: assertArrayEquals expects the request to list coarse first, then fine.
     */
    static final String[] UBICACION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Before
    public void preparar() throws Exception {
        Host.iniciar();
    }

    private Activity abrirLauncher() {
        Activity launcher = Robolectric.buildActivity(PermisosAplicacionActivity.class).setup().get();
        Host.idle();
        return launcher;
    }

    /** First start pages to the welcome; "Continuar" saves bandera and opens login; the next start skips the pages. */
    @Test
    public void continuarGuardaBanderaYElSiguienteInicioVaAlLogin() {
        Activity launcher = abrirLauncher();
        ViewPager pager = launcher.findViewById(R.id.viewPager);
        // textos collects only visible texts, so finding the permission button's label shows that
        // the pages were inflated.
        assertTrue(Host.textos(pager).contains("Permitir ubicación"));
        // The test expects btncontinuar to be clickable on page index 1.
        pager.setCurrentItem(1);
        Host.idle();
        launcher.findViewById(R.id.btncontinuar).performClick();

        // The default is false, so the assertion fails if the flag was never written.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("datos", Context.MODE_PRIVATE).getBoolean("bandera", false));
        assertEquals(LoginActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Shared preferences persist within the test, so this second launcher reads the flag,
        // starts login and finishes without inflating the pager; that is why the viewPager lookup
        // returns null.
        Activity otro = abrirLauncher();
        Intent siguiente = shadowOf(otro).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), siguiente.getComponent().getClassName());
        assertTrue(otro.isFinishing());
        assertNull(otro.findViewById(R.id.viewPager));
    }

    /** The button asks for coarse and fine; the user's answer is toasted; once both are held it just says so. */
    @Test
    public void permisoDeUbicacionPideAmbosYAvisaElResultado() {
        Activity launcher = abrirLauncher();
        launcher.findViewById(R.id.btnPermitirgps).performClick();
        ShadowActivity.PermissionsRequest pedido = shadowOf(launcher).getLastRequestedPermission();
        assertArrayEquals(UBICACION, pedido.requestedPermissions);

        // onRequestPermissionsResult does not change what is granted, so the grant is recorded on
        // the application shadow; this lets the later click see both permissions as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(UBICACION);
        launcher.onRequestPermissionsResult(pedido.requestCode, UBICACION,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Host.idle();
        assertEquals("El permiso para usar gps está concedido", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        launcher.findViewById(R.id.btnPermitirgps).performClick();
        assertEquals("El permiso para usar gps está concedido", ShadowToast.getTextOfLatestToast());
        // Reference identity: the last recorded request is still the earlier object, so the second
        // click asked for nothing.
        assertTrue(pedido == shadowOf(launcher).getLastRequestedPermission());
    }

    /** Coarse alone is not enough: both are asked again, and a refusal is toasted. */
    @Test
    public void soloAproximadoPideOtraVezYLaNegativaSeAvisa() {
        // Only coarse is granted before launch; the button must still ask for both.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity launcher = abrirLauncher();
        launcher.findViewById(R.id.btnPermitirgps).performClick();
        ShadowActivity.PermissionsRequest pedido = shadowOf(launcher).getLastRequestedPermission();
        assertArrayEquals(UBICACION, pedido.requestedPermissions);

        // A mixed answer, granted plus denied, must produce the denied toast.
        launcher.onRequestPermissionsResult(pedido.requestCode, UBICACION,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Host.idle();
        assertEquals("El permiso para usar gps está denegado", ShadowToast.getTextOfLatestToast());
    }
}
