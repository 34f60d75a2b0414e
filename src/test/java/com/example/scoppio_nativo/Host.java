package com.example.scoppio_nativo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mediastore.MediaStoreProvider;
import uploadserver.UploadServer;

/**
 * Does the host's part for the start and the tests: what a device starts by itself (the media
 * store, Picasso's provider) and the stand-ins' servers and data.
 */
public class Host {
    static UploadServer servidor;
    static File carpetaServidor;

    /** Fresh stand-ins, the media store and Picasso's provider, and the upload server. */
    public static void iniciar() throws Exception {
        FirebaseAuth.reset();
        FirebaseFirestore.reset();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // A device runs Retrofit's callbacks on the main looper: Retrofit picks that platform by the
        // VM's name, read once, on its first builder. OkHttp, loaded later, keeps the JVM's.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new retrofit2.Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.example.scoppio_nativo.com.squareup.picasso").close();
        if (servidor == null) {
            carpetaServidor = Files.createTempDirectory("upload-server").toFile();
            servidor = new UploadServer(carpetaServidor);
            System.setProperty("scoppio.upload.url", servidor.start());
        }
    }

    /** Fills Auth and Firestore from stubs/demo-data.json; returns the shopper's uid. */
    @SuppressWarnings("unchecked")
    public static String cargarDemo() throws Exception {
        String hoy = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Map<String, Object> demo = new Gson().fromJson(
                new String(Files.readAllBytes(new File("stubs/demo-data.json").toPath()), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() {}.getType());
        String uid = null;
        for (Map<String, Object> cuenta : (List<Map<String, Object>>) demo.get("cuentas")) {
            String email = (String) cuenta.get("email");
            auth.createUserWithEmailAndPassword(email, (String) cuenta.get("password"));
            uid = auth.getCurrentUser().getUid();
            if (Boolean.TRUE.equals(cuenta.get("verificada"))) auth.verifyEmail(email);
            auth.signOut();
            demo = reemplazar(demo, uid, hoy);
            Map<String, Object> shopper = (Map<String, Object>) reemplazar(cuenta.get("shopper"), uid, hoy);
            FirebaseFirestore.getInstance().collection("shoppers").document(uid).set(shopper);
        }
        Map<String, Map<String, Object>> colecciones = (Map<String, Map<String, Object>>) demo.get("firestore");
        for (Map.Entry<String, Map<String, Object>> coleccion : colecciones.entrySet()) {
            for (Map.Entry<String, Object> doc : coleccion.getValue().entrySet()) {
                FirebaseFirestore.getInstance().collection(coleccion.getKey()).document(doc.getKey()).set(doc.getValue());
            }
        }
        idle();
        return uid;
    }

    private static <T> T reemplazar(T datos, String uid, String hoy) {
        Gson gson = new Gson();
        String json = gson.toJson(datos).replace("$UID", uid).replace("$TODAY", hoy);
        return (T) gson.fromJson(json, datos.getClass());
    }

    /** Signs the demo shopper in, as LoginActivity does. */
    public static void entrar() {
        FirebaseAuth.getInstance().signInWithEmailAndPassword("shopper@demo.mx", "demo1234");
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for real network replies (upload server), then runs what they posted. */
    public static void esperarRed(java.util.function.BooleanSupplier listo) throws InterruptedException {
        for (int i = 0; i < 200 && !listo.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
    }

    interface Intento {
        void probar() throws Exception;
    }

    /** Runs the try with the upload server answering 404, then answering status "error". */
    public static void conSubidasFallidas(Intento intento) throws Exception {
        String url = Common.getUrlServidor();
        File uploads = new File(carpetaServidor, "uploads"), aparte = new File(carpetaServidor, "aparte");
        try {
            System.setProperty("scoppio.upload.url", url + "nada/"); // answers 404
            intento.probar();
            System.setProperty("scoppio.upload.url", url);
            assertTrue(uploads.renameTo(aparte)); // cannot save: answers status "error"
            intento.probar();
        } finally {
            System.setProperty("scoppio.upload.url", url);
            aparte.renameTo(uploads);
        }
    }

    /** The texts of the shown TextViews (buttons and fields included), in screen order. */
    public static List<String> textos(View vista) {
        List<String> textos = new ArrayList<>();
        if (vista.getVisibility() != View.VISIBLE) return textos;
        if (vista instanceof TextView && ((TextView) vista).getText().length() > 0) {
            textos.add(((TextView) vista).getText().toString());
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                textos.addAll(textos(((ViewGroup) vista).getChildAt(i)));
            }
        }
        return textos;
    }
}
