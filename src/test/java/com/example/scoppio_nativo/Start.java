package com.example.scoppio_nativo;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): opens the launcher under Robolectric with the stand-ins filled from
 * stubs/demo-data.json and the upload server running, and prints what the first screen shows.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void abrir() throws Exception {
        Host.iniciar();
        Host.cargarDemo();
        Activity launcher = Robolectric.buildActivity(PermisosAplicacionActivity.class).setup().get();
        Host.idle();
        System.out.println("== " + launcher.getClass().getSimpleName() + " (demo: shopper@demo.mx / demo1234, code DEMO-2026)");
        for (String texto : Host.textos(launcher.getWindow().getDecorView())) {
            System.out.println(texto);
        }
    }
}
