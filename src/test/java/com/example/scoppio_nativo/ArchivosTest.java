/*
 * Exercises ArchivosActivity, where a finished visit's photos and video are attached and uploaded,
 * under Robolectric with a signed-in shopper and a phone whose camera is present and allowed.
 * Helpers write real files to the cache folder, answer the activity-result requests that the
 * capture buttons start, and lay out the RecyclerViews so their rows exist. After a save the tests
 * read visitas/visita1 back and compare the bytes at each stored entry with the captured file. The
 * intent extras video and foto, each "Si" or "No", select which kinds the screen asks for.
 */
package com.example.scoppio_nativo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Photos and videos of a finished visit uploaded to Storage (ArchivosActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RegistroTest.DecodificadorArchivos.class)
public class ArchivosTest {
    /**
     * Application context, used for the package manager, the cache folder and the intents.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Host.iniciar();
        Host.cargarDemo();
        Host.entrar();
        // A phone with a camera the shopper already let the app use.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * getResult() is read without waiting, so this depends on the returned Task being already
     * complete; on an unfinished Task it throws IllegalStateException.
     */
    private static Map<String, Object> visita() {
        return FirebaseFirestore.getInstance().collection("visitas").document("visita1").get().getResult().getData();
    }

    private DetailVisitsActivity abrirDetalle() {
        // DetailVisitsActivity takes the key idVisita while ArchivosActivity below takes idvisita;
        // extra keys are case-sensitive.
        Intent intent = new Intent(app, DetailVisitsActivity.class).putExtra("idVisita", "visita1");
        DetailVisitsActivity detalle = Robolectric.buildActivity(DetailVisitsActivity.class, intent).setup().get();
        Host.idle();
        return detalle;
    }

    private static ArchivosActivity abrirArchivos(String video, String foto) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchivosActivity.class)
                .putExtra("idvisita", "visita1").putExtra("video", video).putExtra("foto", foto);
        return Robolectric.buildActivity(ArchivosActivity.class, intent).setup().get();
    }

    /** A small real image file, as the camera leaves it. */
    private File foto(String nombre, int color) throws Exception {
        File archivo = new File(app.getCacheDir(), nombre);
        // 4 by 4 pixels with only pixel (0, 0) colored, so two photos of different colors differ
        // in bytes and an upload can be matched to its source file.
        BufferedImage imagen = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        imagen.setRGB(0, 0, color);
        ImageIO.write(imagen, "png", archivo);
        return archivo;
    }

    /** Clicks abImagenes and answers the picker's activity result with the file. */
    private void capturar(ArchivosActivity archivos, File archivo) {
        archivos.findViewById(R.id.abImagenes).performClick();
        // The reply goes to the request the click started, so it carries the request code the
        // activity expects.
        ShadowActivity.IntentForResult pedido = shadowOf(archivos).getNextStartedActivityForResult();
        shadowOf(archivos).receiveResult(pedido.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(archivo)));
        // Runs the work the result starts, so the new row is in the adapter before the test counts
        // it.
        Host.idle();
    }

    /** Clicks abVideos and answers the camera's activity result with a small clip. */
    private File grabar(ArchivosActivity archivos) throws Exception {
        File video = new File(app.getCacheDir(), "video.mp4");
        // A few bytes suffice because the tests only compare the uploaded content with this file.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        archivos.findViewById(R.id.abVideos).performClick();
        ShadowActivity.IntentForResult pedido = shadowOf(archivos).getNextStartedActivityForResult();
        // Checks that abVideos asks the camera to record video rather than pick a file.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, pedido.intent.getAction());
        shadowOf(archivos).receiveResult(pedido.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        return video;
    }

    private static RecyclerView lista(Activity activity, int id) {
        RecyclerView lista = activity.findViewById(id);
        // measure(0, 0) passes MeasureSpec UNSPECIFIED and layout gives a 1000 by 1000 box;
        // without a layout the list has no child views and getChildAt returns null.
        lista.measure(0, 0);
        lista.layout(0, 0, 1000, 1000);
        return lista;
    }

    private static byte[] bytes(String uri) throws Exception {
        // Each stored entry is parsed as a URI and its path opened as a local file, so the check
        // works only when the saved URL is a file path.
        return Files.readAllBytes(new File(Uri.parse(uri).getPath()).toPath());
    }

    @Test
    public void capturaBorraYSubeFotosYElDetalleLasMuestra() throws Exception {
        // A visit checked out without its photos offers the upload from its detail.
        FirebaseFirestore.getInstance().collection("visitas").document("visita1")
                .update(Collections.singletonMap("status", "terminar"));
        DetailVisitsActivity detalle = abrirDetalle();
        // With status terminar the detail's btnSubirArchivos opens ArchivosActivity; the started
        // intent is reused so the screen gets exactly the extras the detail sets.
        detalle.findViewById(R.id.btnSubirArchivos).performClick();
        Intent intent = shadowOf(detalle).getNextStartedActivity();
        assertEquals(ArchivosActivity.class.getName(), intent.getComponent().getClassName());
        ArchivosActivity archivos = Robolectric.buildActivity(ArchivosActivity.class, intent).setup().get();
        // The demo visit asks for photos and no video, so only the photo section is shown.
        assertEquals(View.VISIBLE, archivos.findViewById(R.id.linearLayoutFoto).getVisibility());
        assertEquals(View.GONE, archivos.findViewById(R.id.linearLayoutVideo).getVisibility());

        File primera = foto("primera.png", Color.RED);
        File segunda = foto("segunda.png", Color.BLUE);
        capturar(archivos, primera);
        capturar(archivos, segunda);
        assertEquals(2, lista(archivos, R.id.rvImagesCheck).getAdapter().getItemCount());

        // Deleting the first photo keeps the second.
        lista(archivos, R.id.rvImagesCheck).getChildAt(0).findViewById(R.id.fab).performClick();
        assertEquals(1, lista(archivos, R.id.rvImagesCheck).getAdapter().getItemCount());

        archivos.findViewById(R.id.btnGuardar).performClick();
        Host.idle();
        List<String> imagenes = (List<String>) visita().get("imagenes_data");
        assertEquals(1, imagenes.size());
        // Only the second file's bytes are expected, which shows the deletion removed the first
        // photo and not just its row.
        assertArrayEquals(Files.readAllBytes(segunda.toPath()), bytes(imagenes.get(0)));
        // videos_data is an empty list, not absent, when no video was asked for.
        assertEquals(Collections.emptyList(), visita().get("videos_data"));
        assertEquals("Se guardaron los datos", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(archivos).getNextStartedActivity().getComponent().getClassName());

        // The detail now shows the uploaded photo.
        RecyclerView imagenesDetalle = abrirDetalle().findViewById(R.id.rvImagenes);
        assertEquals(View.VISIBLE, imagenesDetalle.getVisibility());
        assertEquals(1, imagenesDetalle.getAdapter().getItemCount());
    }

    @Test
    public void fotosYVideoSeSubenJuntos() throws Exception {
        ArchivosActivity archivos = abrirArchivos("Si", "Si");
        File video = grabar(archivos);
        assertEquals(1, lista(archivos, R.id.rvVideosCheck).getAdapter().getItemCount());

        // Both kinds are required.
        archivos.findViewById(R.id.btnGuardar).performClick();
        Host.idle();
        // With both kinds requested, a video alone is refused with the same toast as no files at
        // all.
        assertEquals("No has cargado ningún archivo.", ShadowToast.getTextOfLatestToast());

        capturar(archivos, foto("foto.png", Color.GREEN));
        archivos.findViewById(R.id.btnGuardar).performClick();
        Host.idle();
        List<String> videos = (List<String>) visita().get("videos_data");
        assertEquals(1, videos.size());
        assertArrayEquals(Files.readAllBytes(video.toPath()), bytes(videos.get(0)));
        assertEquals(1, ((List<?>) visita().get("imagenes_data")).size());
    }

    @Test
    public void unaFotoQueNoSubeNoGuardaNadaYElSegundoIntentoGuardaLoElegido() throws Exception {
        ArchivosActivity archivos = abrirArchivos("Si", "Si");
        grabar(archivos);
        capturar(archivos, foto("buena.png", Color.GREEN));
        File perdida = foto("perdida.png", Color.RED);
        capturar(archivos, perdida);
        // Removing the file after capture leaves its row in the list but makes its upload fail.
        perdida.delete();

        // The video is stored, but one photo is not: nothing is written and the shopper stays.
        archivos.findViewById(R.id.btnGuardar).performClick();
        Host.idle();
        assertEquals("No se pudieron subir las imagenes", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), visita().get("imagenes_data"));
        assertEquals(Collections.emptyList(), visita().get("videos_data"));
        assertFalse(archivos.isFinishing());

        // Without the lost photo, the next try writes each chosen file once.
        lista(archivos, R.id.rvImagesCheck).getChildAt(1).findViewById(R.id.fab).performClick();
        archivos.findViewById(R.id.btnGuardar).performClick();
        Host.idle();
        assertEquals(1, ((List<?>) visita().get("imagenes_data")).size());
        assertEquals(1, ((List<?>) visita().get("videos_data")).size());
        assertEquals("Se guardaron los datos", ShadowToast.getTextOfLatestToast());
        assertTrue(archivos.isFinishing());
    }

    @Test
    public void sinFotosNoSubeYDespuesVaAlInicio() {
        // Arguments are video then foto: no video is asked for, only photos.
        ArchivosActivity archivos = abrirArchivos("No", "Si");
        archivos.findViewById(R.id.btnGuardar).performClick();
        Host.idle();
        assertEquals("No has cargado ningún archivo.", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), visita().get("imagenes_data"));
        assertNull(shadowOf(archivos).getNextStartedActivity());
        assertFalse(archivos.isFinishing());

        // btnDespues leaves without uploading, going home and finishing the screen.
        archivos.findViewById(R.id.btnDespues).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(archivos).getNextStartedActivity().getComponent().getClassName());
        assertTrue(archivos.isFinishing());
    }
}
