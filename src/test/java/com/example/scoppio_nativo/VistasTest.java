/*
 * Robolectric tests that put the app's toast view and list adapters into a fresh AppCompatActivity
 * and check the texts, icons, callbacks and started intents that result. Each test first calls
 * Host.iniciar and builds the activity, then passes each adapter through mostrar, which attaches
 * it to a RecyclerView and forces measure and layout so that view holders exist. fila then reads a
 * row, and shadowOf(actividad) records the intents the rows start. The last test finds the
 * generated binding classes by reflection, so it needs no list of layouts.
 */
package com.example.scoppio_nativo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.scoppio_nativo.adapters.AnswersAdapter;
import com.example.scoppio_nativo.adapters.ChoisesAdapter;
import com.example.scoppio_nativo.adapters.ImagesAdapter;
import com.example.scoppio_nativo.adapters.ListAdapter;
import com.example.scoppio_nativo.adapters.PreguntasAdapter;
import com.example.scoppio_nativo.adapters.VideosAdapter;
import com.example.scoppio_nativo.models.Answer;
import com.example.scoppio_nativo.models.Answers;
import com.example.scoppio_nativo.models.Preguntas;
import com.example.scoppio_nativo.models.Respuestas;
import com.example.scoppio_nativo.models.Visit;
import com.example.scoppio_nativo.models.projectData;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The custom toast (CustomToast), the list adapters and the view binding classes. */
@RunWith(RobolectricTestRunner.class)
public class VistasTest {
    /**
     * Rebuilt before every test; it is the context for each view and adapter, and its shadow
     * records the activities that clicks start.
     */
    AppCompatActivity actividad;

    @Before
    public void setUp() throws Exception {
        Host.iniciar();
        // setup() runs the activity through create, start and resume, so content views can be
        // attached and started intents are recorded.
        actividad = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Shows the adapter in a measured and laid-out RecyclerView of the activity. */
    private RecyclerView mostrar(RecyclerView.Adapter<?> adaptador) {
        RecyclerView lista = new RecyclerView(actividad);
        lista.setLayoutManager(new LinearLayoutManager(actividad));
        lista.setAdapter(adaptador);
        // Attaching the list as the content view gives it a window before it is measured.
        actividad.setContentView(lista);
        // A RecyclerView binds no rows until it has been measured and laid out, so without this
        // fila would find no holder.
        medir(lista);
        return lista;
    }

    private static void medir(View vista) {
        // An exact 1080 by 8000 size is tall enough for every row in these tests; a row outside it
        // would get no holder, and fila would throw a NullPointerException.
        vista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        vista.layout(0, 0, 1080, 8000);
    }

    private static View fila(RecyclerView lista, int posicion) {
        // Takes an adapter position and returns the row's root view; it fails when the row has not
        // been laid out since the last change.
        return lista.findViewHolderForAdapterPosition(posicion).itemView;
    }

    @Test
    public void customToastMuestraSuLayout() {
        View vista = new CustomToast(actividad).getView();
        assertEquals(R.id.ll_custom_toast_ok, vista.getId());
        assertEquals(Arrays.asList(actividad.getString(R.string.datos_sin_subir), actividad.getString(R.string.subir_datos)),
                Host.textos(vista));
    }

    @Test
    public void adaptadoresDeRespuestasFotosYVideosMuestranFilasYReportanClics() {
        // Answered questions (AnswersAdapter + AnswerAdapter): texts, empty comment, unchecked icon for value 0.
        RecyclerView lista = mostrar(new AnswersAdapter(Arrays.asList(
                new Answers("Atención", "¿Te saludaron?", "", 10.0, false,
                        new ArrayList<>(Arrays.asList(new Answer("Sí", 10.0, 10.0), new Answer("No", 0.0, 0.0)))),
                new Answers("Limpieza", "¿Piso limpio?", "Muy bien", 5.0, false,
                        new ArrayList<>(Arrays.asList(new Answer("Piso", 4.0, 4.0))))), actividad));
        // Each answer gets its own line in the order given, and the empty comment is shown as "Sin
        // comentario".
        assertEquals(Arrays.asList("Categoria de pregunta: Atención", "Pregunta: ¿Te saludaron?",
                "Respuesta: Sí", "Respuesta: No", "Comentario: Sin comentario"), Host.textos(fila(lista, 0)));
        assertEquals(Arrays.asList("Categoria de pregunta: Limpieza", "Pregunta: ¿Piso limpio?",
                "Respuesta: Piso", "Comentario: Muy bien"), Host.textos(fila(lista, 1)));
        RecyclerView respuestas = fila(lista, 0).findViewById(R.id.rvRespuestas);
        // The answer valued 10 shows the check icon and the answer valued 0 shows the unchecked
        // icon.
        assertEquals(R.drawable.ic_check, icono(fila(respuestas, 0)));
        assertEquals(R.drawable.ic_no_check_foreground, icono(fila(respuestas, 1)));
        // Recycled for a scored answer, the unchecked row shows the check again.
        ((RecyclerView.Adapter) respuestas.getAdapter()).bindViewHolder(respuestas.findViewHolderForAdapterPosition(1), 0);
        // The raw cast is needed because getAdapter returns a wildcard type; holder 1 is rebound
        // with row 0's data, so this checks that binding sets the icon each time.
        assertEquals(R.drawable.ic_check, icono(fila(respuestas, 1)));

        // Questions (PreguntasAdapter + RespuestasAdapter).
        lista = mostrar(new PreguntasAdapter(Arrays.asList(new Preguntas("Atención", "¿Te saludaron?",
                new ArrayList<>(Arrays.asList(new Respuestas("Sí", 10.0), new Respuestas("<No> & más", 0.0))))), actividad));
        assertEquals(Arrays.asList("Categoria de pregunta: Atención", "Pregunta: ¿Te saludaron?",
                "Respuesta: Sí", "Respuesta: <No> & más"), Host.textos(fila(lista, 0)));

        // Photos: the delete button reports its row.
        List<Integer> borradas = new ArrayList<>();
        // Row 0 has an empty path; the lambda collects the positions that the adapter reports.
        lista = mostrar(new ImagesAdapter(Arrays.asList("", "file:///foto2.jpg"), "detail", borradas::add));
        fila(lista, 1).findViewById(R.id.fab).performClick();
        assertEquals(Arrays.asList(1), borradas);

        // Videos: delete reports its row; on the detail screen the picture plays the video.
        List<Integer> borrados = new ArrayList<>();
        // The "detalleVisitas" mode string is the one in which the picture plays the video.
        lista = mostrar(new VideosAdapter(Arrays.asList("file:///v1.mp4", "file:///v2.mp4"), "detalleVisitas", borrados::add));
        fila(lista, 1).findViewById(R.id.fab_delete_video).performClick();
        assertEquals(Arrays.asList(1), borrados);
        fila(lista, 0).findViewById(R.id.ivPlayVideo).performClick();
        // The started intent is taken from the activity's shadow; the test reads its action and
        // data.
        Intent ver = shadowOf(actividad).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ver.getAction());
        assertEquals(Uri.parse("file:///v1.mp4"), ver.getData());
    }

    private static int icono(View fila) {
        // The drawable's shadow gives the resource id it was loaded from, so each icon can be
        // compared with an R.drawable value.
        return shadowOf(((ImageView) fila.findViewById(R.id.ivCheck)).getDrawable()).getCreatedFromResId();
    }

    private static Visit visita(String id, String status, int diasFin) {
        Visit visita = new Visit();
        visita.setId(id);
        visita.setStatus(status);
        visita.setClasificacion1("Ropa");
        visita.setClasificacion2("Centro");
        visita.setClasificacion3("CDMX");
        // The fourth classification is the id, so every title ends with it, as in "Ropa, Centro,
        // CDMX, v1".
        visita.setClasificacion4(id);
        // The end date is diasFin days from now, formatted as yyyy-MM-dd; for example, -3 gives
        // three days ago. The L literal makes the product long, and Locale.ENGLISH fixes the
        // digits used.
        visita.setEnd(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() + diasFin * 86400000L)));
        visita.setProyectoData(new projectData("Tiendas Centro", ""));
        return visita;
    }

    @Test
    public void listAdapterMuestraVisitasYAbreSuDetalle() {
        RecyclerView lista = mostrar(new ListAdapter(Arrays.asList(visita("v1", "creada", 0)), actividad, "visitas"));
        assertEquals(Arrays.asList("Ropa, Centro, CDMX, v1", actividad.getString(R.string.ver_mas)), Host.textos(fila(lista, 0)));
        // In "visitas" mode the date line is hidden.
        assertEquals(View.GONE, fila(lista, 0).findViewById(R.id.fechaVisitTextView).getVisibility());

        fila(lista, 0).findViewById(R.id.masTextView).performClick();
        Intent detalle = shadowOf(actividad).getNextStartedActivity();
        assertEquals(DetailVisitsActivity.class.getName(), detalle.getComponent().getClassName());
        assertEquals("v1", detalle.getStringExtra("idVisita"));
        assertEquals("visitas", detalle.getStringExtra("return"));
        // visitaObj carries the whole visit as JSON, which Gson decodes back into a Visit.
        assertEquals("v1", new Gson().fromJson(detalle.getStringExtra("visitaObj"), Visit.class).getId());
    }

    @Test
    public void listAdapterEnHistorialMuestraElEstado() {
        // "terminar" three days ago; "creada" ending tomorrow; "creada" and "revision" both ending
        // yesterday. The second text of each row is its state.
        RecyclerView lista = mostrar(new ListAdapter(Arrays.asList(visita("v1", "terminar", -3),
                visita("v2", "creada", 1), visita("v3", "creada", -1), visita("v4", "revision", -1)), actividad, "historial"));
        assertEquals("Finalizada", Host.textos(fila(lista, 0)).get(1));
        assertEquals("Aún no realizada", Host.textos(fila(lista, 1)).get(1));
        assertEquals("Límite de fecha excedida", Host.textos(fila(lista, 2)).get(1));
        assertEquals("Límite de fecha excedida", Host.textos(fila(lista, 3)).get(1));
    }

    private static Map<String, Object> opcion(String texto, Object valor) {
        // Each option map has the keys that the adapter reads: respuestas for the label and
        // valorRes for the score.
        Map<String, Object> opcion = new HashMap<>();
        opcion.put("respuestas", texto);
        opcion.put("valorRes", valor);
        return opcion;
    }

    @Test
    public void choisesAdapterUnaOpcionConRadioVariasConCasillas() {
        // Single choice: radio buttons; choosing one clears the other and reports only the chosen one.
        List<ArrayList<Object>> reportes = new ArrayList<>();
        // Scores are given as Long, while valorRes1 is checked as an Integer, so the adapter
        // writes its own converted value.
        ArrayList<Object> opciones = new ArrayList<>(Arrays.asList(opcion("Sí", 10L), opcion("No", 0L)));
        RecyclerView lista = mostrar(new ChoisesAdapter(actividad, opciones, reportes::add, false));
        assertEquals(View.GONE, fila(lista, 0).findViewById(R.id.checkbox).getVisibility());
        assertEquals(Arrays.asList("Sí"), Host.textos(fila(lista, 0)));
        fila(lista, 0).findViewById(R.id.radio_button).performClick();
        // Re-measuring after each click lets the rows rebind before the next one is read.
        medir(lista);
        fila(lista, 1).findViewById(R.id.radio_button).performClick();
        medir(lista);
        assertFalse(((RadioButton) fila(lista, 0).findViewById(R.id.radio_button)).isChecked());
        assertTrue(((RadioButton) fila(lista, 1).findViewById(R.id.radio_button)).isChecked());
        assertEquals(2, reportes.size());
        // The second report is a list with only the chosen option.
        assertEquals(Arrays.asList(opciones.get(1)), reportes.get(1));
        assertEquals(0, ((Map<?, ?>) opciones.get(1)).get("valorRes1"));
        // Option 0 keeps the 10 that the first click wrote, even though its radio is now cleared.
        assertEquals(10, ((Map<?, ?>) opciones.get(0)).get("valorRes1"));

        // Several choices: check boxes; each change reports the whole list, unchosen options valued 0.
        reportes.clear();
        // A decimal score tests the conversion: 6.5 becomes valorRes1 6.
        opciones = new ArrayList<>(Arrays.asList(opcion("Piso", 4L), opcion("Mesas", 6.5)));
        lista = mostrar(new ChoisesAdapter(actividad, opciones, reportes::add, true));
        assertEquals(View.GONE, fila(lista, 0).findViewById(R.id.radio_button).getVisibility());
        assertEquals(Arrays.asList("Mesas"), Host.textos(fila(lista, 1)));
        fila(lista, 1).findViewById(R.id.checkbox).performClick();
        // In check box mode each report is the whole option list, not only the option that
        // changed.
        assertEquals(opciones, reportes.get(0));
        assertEquals(6, ((Map<?, ?>) opciones.get(1)).get("valorRes1"));
        assertEquals(0, ((Map<?, ?>) opciones.get(0)).get("valorRes1"));
        fila(lista, 1).findViewById(R.id.checkbox).performClick();
        assertFalse(((CheckBox) fila(lista, 1).findViewById(R.id.checkbox)).isChecked());
        // Unchecking sets the score back to 0 and reports again, so there are two reports in all.
        assertEquals(0, ((Map<?, ?>) opciones.get(1)).get("valorRes1"));
        assertEquals(2, reportes.size());
    }

    @Test
    public void cadaBindingInflaSuLayoutYEncuentraSusVistas() throws Exception {
        String paquete = "com/example/scoppio_nativo/databinding";
        // Reads the compiled binding classes from the test classpath; this works only when that
        // package is a folder on disk.
        String[] archivos = new File(getClass().getClassLoader().getResource(paquete).toURI()).list();
        LayoutInflater inflater = LayoutInflater.from(actividad);
        int clases = 0;
        for (String archivo : archivos) {
            // Only names ending in Binding.class are kept, so inner class files such as X$1.class
            // are skipped.
            if (!archivo.endsWith("Binding.class")) continue;
            Class<?> clase = Class.forName(paquete.replace('/', '.') + "." + archivo.replace(".class", ""));
            // Calls each class's static inflate with no parent and without attaching.
            Object binding = clase.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
            assertNotNull(clase.getSimpleName(), ((ViewBinding) binding).getRoot());
            for (Field campo : clase.getFields()) {
                // Every public field that holds a view or a nested binding must have been found in
                // the inflated layout.
                if (View.class.isAssignableFrom(campo.getType()) || ViewBinding.class.isAssignableFrom(campo.getType())) {
                    assertNotNull(clase.getSimpleName() + "." + campo.getName(), campo.get(binding));
                }
            }
            clases++;
        }
        // Requiring at least 34 classes keeps an empty or wrong folder from passing with no checks
        // at all.
        assertTrue(clases >= 34);
    }
}
