/*
 * Drives one visit's questionnaire through a shared cursor, `actual`, that indexes two parallel
 * lists built from the visit's questions: `valores` holds each question's data and answer, and
 * `adaptadores` holds one option adapter per question. Loading is asynchronous online, so the
 * questions appear only once setVisitInfo runs. Choices reach the entry at `actual` through
 * onChoisesChange. Typed comments reach it only through guardarComentario, which every move and
 * the checkout call before the cursor changes. At checkout, each answered entry is scored and the
 * results are either written to the visit document or queued in preferences, depending on
 * connectivity at that moment.
 */
package com.example.scoppio_nativo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.scoppio_nativo.adapters.ChoisesAdapter;
import com.example.scoppio_nativo.adapters.ChoisesListener;
import com.example.scoppio_nativo.databinding.ActivityCheckBinding;
import com.example.scoppio_nativo.models.Answer;
import com.example.scoppio_nativo.models.Answers;
import com.example.scoppio_nativo.models.Valores;
import com.example.scoppio_nativo.models.VisitCheck;
import com.example.scoppio_nativo.models.VisitsAnswers;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Questionnaire of one visit ("idvisita" extra): one question at a time, then the checkout. Online
 * it updates "visitas/<id>"; offline it keeps the answers under "respuestas" in the "main"
 * preferences for DetailVisitsActivity's re-send.
 */
public class CheckActivity extends AppCompatActivity implements ChoisesListener {

    /**
     * Set in onCreate before any listener or load can read it.
     */
    private ActivityCheckBinding binding;
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    SharedPreferences preferences;
    Gson gson = new Gson();
    /**
     * Used both as the Firestore document id and as the key of the offline queue entry, so a null
     * extra would reach both.
     */
    String idVisita;
    /**
     * Stays null until getInfoVisit finds the visit, and the offline branch relies on that null to
     * detect a miss.
     */
    VisitCheck mvisit;
    /**
     * One entry per question, read from the raw question maps. respuesta stays null until an
     * option is chosen.
     */
    ArrayList<Valores> valores = new ArrayList<>();
    /**
     * One adapter per question, so moving back shows the options chosen before.
     */
    ArrayList<ChoisesAdapter> adaptadores = new ArrayList<>();
    /**
     * Index into both valores and adaptadores, which stay aligned because setVisitInfo adds to
     * both in the same loop iteration.
     */
    int actual = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The same "main" file MainActivity fills with "mvisits", so the offline lookup and the
        // offline answer queue share it.
        preferences = getSharedPreferences("main", MODE_PRIVATE);
        idVisita = getIntent().getStringExtra("idvisita");

        binding.recyclerViewRespuestas.setLayoutManager(new LinearLayoutManager(this));

        // Leaves without saving anything.
        binding.circleImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnAnterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment must be saved before mostrarPregunta, because that call moves
                // `actual` and overwrites the text box with the target question's comment, losing
                // unsaved text.
                if (actual > 0) {
                    guardarComentario();
                    mostrarPregunta(actual - 1);
                }
            }
        });

        binding.btnSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 3 questions, size() - 1 is 2, so Next works only from positions 0 and 1.
                // Before loading, size() - 1 is -1 and nothing happens.
                if (actual < valores.size() - 1) {
                    guardarComentario();
                    mostrarPregunta(actual + 1);
                }
            }
        });

        binding.btnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the comment of the question on screen, since otherwise only Next and
                // Previous save it.
                guardarComentario();
                // An untouched question still has a null respuesta and blocks checkout. With no
                // questions loaded, the loop finds nothing missing.
                for (Valores valor : valores) {
                    if (valor.getRespuesta() == null) {
                        Toast.makeText(CheckActivity.this, "Responde todas las preguntas antes de hacer checkout", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                checkOut();
            }
        });

        // Called last so every button is wired before the questions can arrive.
        getInfoVisit();
    }

    /**
     * Online the visit comes from "visitas" and its project from "proyectos"; offline both come
     * from the "mvisits" list cached by MainActivity.
     */
    private void getInfoVisit() {
        // The project read is chained inside the visit callback because its document id comes from
        // mvisit.getProyecto().
        if (Common.EstaConectadoAInternet(getApplicationContext())) {
            db.collection("visitas").document(idVisita).get()
                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                            // Both a failed read and a nonexistent document close the screen.
                            if (task.isSuccessful() && task.getResult().exists()) {
                                mvisit = task.getResult().toObject(VisitCheck.class);

                                db.collection("proyectos").document(mvisit.getProyecto()).get()
                                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                                            @Override
                                            public void onComplete(@NonNull Task<DocumentSnapshot> task_p) {
                                                // A failed project read still shows the visit, just
                                                // with verinformacion unset, so the requirements
                                                // text is left untouched.
                                                if (task_p.isSuccessful()) {
                                                    mvisit.setVerinformacion(task_p.getResult().getData());
                                                }
                                                setVisitInfo();
                                            }
                                        });
                            } else {
                                Toast.makeText(CheckActivity.this, "Ocurrio un error al traer info. de la visita", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    });
        } else {
            // The "[]" default yields an empty list when nothing is cached, so mvisit stays null
            // and the screen closes. If ids repeat, the last match wins.
            List<VisitCheck> visitas = gson.fromJson(preferences.getString("mvisits", "[]"),
                    new TypeToken<ArrayList<VisitCheck>>() {}.getType());
            for (VisitCheck visita : visitas) {
                if (visita.getId().equals(idVisita)) {
                    mvisit = visita;
                }
            }
            if (mvisit == null) {
                Toast.makeText(this, "No se encontro la visita sin conexion", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                setVisitInfo();
            }
        }
    }

    private void setVisitInfo() {
        binding.textViewTitulo.setText(mvisit.getTitle());
        binding.textViewFechaInicio.setText("Fecha inicio: " + mvisit.getStart());
        binding.textViewFechaFin.setText("Fecha fin: " + mvisit.getEnd());

        // Offline, the bundled image is used. Online, an empty urlImg falls back to the default
        // remote image, and any other value loads the project's own image.
        if (!Common.EstaConectadoAInternet(getApplicationContext())) {
            Picasso.get().load(R.drawable.userdefault).into(binding.imageViewVisit);
        } else if (mvisit.getProyectoData().getUrlImg().equals("")) {
            Picasso.get().load("https://assets.example/phps/shopper/imagenes/userDefault.png").into(binding.imageViewVisit);
        } else {
            Picasso.get().load(mvisit.getProyectoData().getUrlImg()).into(binding.imageViewVisit);
        }

        // The project's document: its requirements for the visit.
        if (mvisit.getVerinformacion() != null) {
            binding.textViewRequerimientos.setText((String) mvisit.getVerinformacion().get("requerimientos"));
        }

        // Each question is a raw map; its options are the maps under "respuestas"
        // ({"respuestas": text, "valorRes": value}) that ChoisesAdapter shows.
        for (Object objPregunta : mvisit.getPreguntas()) {
            Map<String, Object> pregunta = (Map<String, Object>) objPregunta;
            // A JSON round trip maps the raw question map onto Valores by field name. Keys that
            // Valores lacks are dropped.
            Valores valor = gson.fromJson(gson.toJson(pregunta), Valores.class);
            valores.add(valor);
            // Every adapter reports to this activity. The question is multiple choice only when
            // seleccionmultiple is exactly TRUE, so a null value counts as single choice.
            adaptadores.add(new ChoisesAdapter(this, (ArrayList<Object>) pregunta.get("respuestas"), this,
                    Boolean.TRUE.equals(valor.getSeleccionmultiple())));
        }
        mostrarPregunta(0);
    }

    /**
     * Sets the cursor first, so later choices and comment saves go to this question. The counter
     * is 1-based: position 2 of 5 shows "3/5". Reattaching the question's own adapter, rather than
     * rebuilding one, keeps its earlier selections.
     */
    private void mostrarPregunta(int posicion) {
        actual = posicion;
        binding.textViewPregunta.setText(valores.get(posicion).getPregunta());
        binding.textViewContador.setText((posicion + 1) + "/" + valores.size());
        binding.editTextMessage.setText(valores.get(posicion).getComentario());
        binding.recyclerViewRespuestas.setAdapter(adaptadores.get(posicion));
    }

    /**
     * Must run while `actual` still points at the question whose text is in the box.
     */
    private void guardarComentario() {
        valores.get(actual).setComentario(binding.editTextMessage.getText().toString());
    }

    /**
     * Multiple choice reports every option (valorRes1 0 when unchecked); single choice reports the
     * chosen option alone. The report becomes the current question's answer.
     */
    @Override
    public void onChoisesChange(ArrayList<Object> choises) {
        // Each report replaces the previous answer for the question wholesale rather than merging
        // with it.
        ArrayList<Answer> respuesta = gson.fromJson(gson.toJson(choises), new TypeToken<ArrayList<Answer>>() {}.getType());
        valores.get(actual).setRespuesta(respuesta);
    }

    /**
     * A question scores the sum of its options' valorRes1; porcentaje is that sum against its
     * totapropuesto. sumafinal adds the scores of the non-informative questions and
     * valorescategoria holds the same sum per categoria.
     */
    private void checkOut() {
        ArrayList<Answers> respuestas = new ArrayList<>();
        // Insertion order keeps the categories in the order of their first non-informative
        // question, and valorescategoria is built in that order.
        Map<String, Double> categorias = new LinkedHashMap<>();
        double sumafinal = 0;

        for (Valores valor : valores) {
            double suma = 0;
            // For options with valorRes1 2 and 3, suma is 5. A totapropuesto of 10 then gives a
            // porcentaje of 50.0.
            for (Answer answer : valor.getRespuesta()) {
                suma += answer.getValorRes1();
            }
            // A totapropuesto of 0 or less yields a null porcentaje instead of a division by zero.
            Double porcentaje = valor.getTotapropuesto() > 0 ? Double.valueOf(suma * 100 / valor.getTotapropuesto()) : null;
            respuestas.add(new Answers(valor.getCategoria(), valor.getPregunta(), valor.getComentario(),
                    porcentaje, valor.getInformativa(), valor.getRespuesta()));

            // Informative questions still go into respuestas and are only left out of the totals.
            // A null informativa counts as non-informative.
            if (!Boolean.TRUE.equals(valor.getInformativa())) {
                sumafinal += suma;
                // The first question of a category starts from 0.0. Category A with questions
                // scoring 5 and 3 ends at 8.0.
                categorias.put(valor.getCategoria(), categorias.getOrDefault(valor.getCategoria(), 0.0) + suma);
            }
        }

        ArrayList<Object> valorescategoria = new ArrayList<>();
        for (Map.Entry<String, Double> categoria : categorias.entrySet()) {
            Map<String, Object> valorCategoria = new HashMap<>();
            valorCategoria.put("categoria", categoria.getKey());
            valorCategoria.put("valor", categoria.getValue());
            valorescategoria.add(valorCategoria);
        }

        // Connectivity is checked again here, so the branch follows the state at checkout, not at
        // load.
        if (Common.EstaConectadoAInternet(getApplicationContext())) {
            // update() writes only these fields onto the existing document, which Firestore
            // requires to exist.
            Map<String, Object> mapobject = new HashMap<>();
            mapobject.put("status", "terminar");
            mapobject.put("fecha_checkout", new Date());
            mapobject.put("respuestas", respuestas);
            mapobject.put("sumafinal", sumafinal);
            mapobject.put("valorescategoria", valorescategoria);

            db.collection("visitas").document(idVisita).update(mapobject)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Toast.makeText(CheckActivity.this, "checkout realizado correctamente", Toast.LENGTH_SHORT).show();
                            // Either flag equal to "Si" leads to the file screen, and both flags
                            // are passed so it knows what to ask for.
                            if (mvisit.getTipoFoto().equals("Si") || mvisit.getTipoVideo().equals("Si")) {
                                Intent intent = new Intent(CheckActivity.this, ArchivosActivity.class);
                                intent.putExtra("idvisita", idVisita);
                                intent.putExtra("video", mvisit.getTipoVideo());
                                intent.putExtra("foto", mvisit.getTipoFoto());
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(CheckActivity.this, MainActivity.class));
                            }
                            // Removes the questionnaire from the back stack on both routes.
                            finish();
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // The screen and its answers stay in place, so pressing checkout again
                            // retries with the same data.
                            Toast.makeText(CheckActivity.this, "No se pudo hacer el checkout, intenta nuevamente", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            // Read back by DetailVisitsActivity, which re-sends it once there is a connection.
            ArrayList<VisitsAnswers> respuestasArr = new ArrayList<>();
            // Read, append and write, so earlier queued visits are kept. A second offline checkout
            // of the same visit adds a second entry.
            String respuestasls = preferences.getString("respuestas", null);
            if (respuestasls != null) {
                respuestasArr = gson.fromJson(respuestasls, new TypeToken<ArrayList<VisitsAnswers>>() {}.getType());
            }
            // Only the per-question answers are queued. Status, date, sumafinal and
            // valorescategoria are not.
            respuestasArr.add(new VisitsAnswers(idVisita, respuestas));

            // apply() writes to disk asynchronously, and the in-memory value is visible at once.
            preferences.edit().putString("respuestas", gson.toJson(respuestasArr)).apply();

            Toast.makeText(this, "Sin conexion: el checkout se guardo, subelo desde el detalle de la visita", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
