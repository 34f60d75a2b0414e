package com.example.scoppio_nativo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.adapters.ListAdapter;
import com.example.scoppio_nativo.models.Visit;
import com.example.scoppio_nativo.models.VisitCheck;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.common.reflect.TypeToken;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Lists the signed-in shopper's visits whose status is "creada" and whose date range includes the
 * current moment. Without a connection it shows the list cached under "visitas" in the "main"
 * preferences instead.
 */
public class VisitsActivity extends AppCompatActivity {
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    CircleImageView CIBackVisits;
    List<Visit> elements = new ArrayList<>();
    ProgressDialog dialog;
    TextView fechaTextView;
    SharedPreferences preferences;
    FirebaseAuth auth = FirebaseAuth.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visits);

        CIBackVisits = findViewById(R.id.CIBackVisits);
        fechaTextView = findViewById(R.id.fechaTextView);
        dialog = new ProgressDialog(VisitsActivity.this);
        // The "main" file holds the cached visit list under "visitas" and a single visit with its
        // project data under "mvisits".
        preferences = this.getSharedPreferences("main", Context.MODE_PRIVATE);

        String mvisit = preferences.getString("mvisits", null);
        preferences.getString("respuestas", null);

        //region Fecha
        // Se obtiene la fecha actual para mostrarla en el titulo de la vista
        Locale defaultLocale = Locale.getDefault();
        Calendar calendar = Calendar.getInstance();
        // The title is built as day number, short month name and four-digit year in the default
        // time zone. The day is not zero-padded.
        String date = "Visitas del " +
                calendar.get(Calendar.DAY_OF_MONTH) +" de " +
                calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT_FORMAT,defaultLocale) +
                " del " +
                calendar.get(Calendar.YEAR);
        fechaTextView.setText(date);
        //endregion

        //Regresar a pantalla principal
        CIBackVisits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a new MainActivity and closes this screen rather than returning through
                // the back stack.
                startActivity(new Intent(VisitsActivity.this, MainActivity.class));
                finish();
            }
        });

        //region Obtener visitas y mostrarlas
        //Mostrar mensaje de carga
        dialog.setMessage("Cargando visitas, espere un momento por favor.");
        // Shown before the branch below. Every path dismisses it: offline right after the local
        // load, online in the query listeners, and when no user is signed in.
        dialog.show();

        if (mvisit != null) {
            Log.d("mvisits",mvisit);
        }

        //Revisar si tiene conexion a internet
        if (!Common.EstaConectadoAInternet(this.getApplicationContext())) {
            loadVisitsFromLocalStorage();
            dialog.dismiss();
        } else {
            FirebaseUser currentUser = auth.getCurrentUser();

            if (currentUser != null) {
                // User is signed in, you can access their information here
                String userId = currentUser.getUid();

                //region Obtener de BD y filtrar
                //Obtener las visitas que tienen un estado de creada y que
                //el id del shopper coincida con el del usuario logeado
                db.collection("visitas")
                        .whereEqualTo("status", "creada")
                        .whereEqualTo("shopper",userId)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // Dismissed before branching, so the dialog closes on both the
                                // success and the error path.
                                dialog.dismiss();
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        Visit objResult = document.toObject(Visit.class);

                                        //Filtrar fechas de visitas y la fecha actual
                                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Mexico_City"));
                                        Date date = calendar.getTime();
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                        try {
                                            // The window runs from 00:00:00 on the start day to
                                            // 23:59:00 on the end day. A one-day visit is listed
                                            // from midnight to 23:59:00 of that day, but not
                                            // during its last minute.
                                            Date dEnd = dateFormat.parse(objResult.getEnd()+" "+"23:59:00");
                                            Date dStart = dateFormat.parse(objResult.getStart()+" "+"00:00:00");

                                            // Both bounds are inclusive: the visit is listed
                                            // exactly at the start or end instant.
                                            if ((dStart.before(date) || dStart.equals(date)) && (dEnd.after(date) || dEnd.equals(date))) {
                                                elements.add(objResult);
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Llenar la vista con los items de la lista elements
                                    setVisitsView(elements);
                                } else {
                                    Toast.makeText(VisitsActivity.this, "Ocurrio un error al cargar los datos", Toast.LENGTH_SHORT).show();
                                    startActivity(new Intent(VisitsActivity.this, MainActivity.class));
                                    finish();
                                }
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // The completion listener runs first and has already reported it.
                                if (isFinishing()) return;
                                dialog.dismiss();
                                Toast.makeText(VisitsActivity.this, "Ocurrio un error al traer la inf. de las visitas", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(VisitsActivity.this, MainActivity.class));
                                finish();
                            }
                        });
                //endregion
            } else {
                dialog.dismiss();
                Toast.makeText(this, "No se econtro información de su inicio de sesión", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(VisitsActivity.this, MainActivity.class));
                finish();
            }
        }
        //endregion
    }

    //region metodos

    private void loadVisitsFromLocalStorage () {
        //Obtener las visitas guardadas en local storage
        //Saca los datos del storage
        String visita = preferences.getString("visitas", null);

        // With nothing cached, no adapter is set and the list stays empty.
        if (visita != null) {
            Log.d("visitas",visita);

            //Formatea los datos al tipo de dato requerido
            Type tipo = new TypeToken<ArrayList<Visit>>() {}.getType();
            // The anonymous TypeToken subclass keeps the element type Visit through erasure, so
            // Gson builds Visit objects instead of maps.
            Gson gson = new Gson();
            ArrayList<Visit> mVisitas = gson.fromJson(visita, tipo);

            // Llenar la vista con los items de la lista elements
            setVisitsView(mVisitas);
        }
    }

    /**
     * Returns null when nothing is cached under "visitas", because Gson returns null for null
     * input.
     */
    public ArrayList<Visit> getVisitsLocalStorage () {
        //Obtener las visitas guardadas en local storage
        //Saca los datos del storage
        String visita = preferences.getString("visitas", null);

        //Formatea los datos al tipo de dato requerido
        Type tipo = new TypeToken<ArrayList<Visit>>() {}.getType();
        Gson gson = new Gson();

        return gson.fromJson(visita, tipo);
    }

    //Obtiene los datos en la forma de la variable elements y se muestran en la vista
    private void setVisitsView (List<Visit> elements) {
        ListAdapter adaptador = new ListAdapter(elements,this, "visitas");

        // A new adapter and layout manager are set on every call, replacing whatever the list
        // showed before.
        RecyclerView recyclerView = findViewById(R.id.visitsRV);

        recyclerView.setHasFixedSize(true); //mejorar rendimiento
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adaptador);
    }

    /**
     * Stores the whole list as JSON under KEY. Then, for each visit, it reads the visit document,
     * then its project, attaches the project fields and writes that visit's JSON under "mvisits".
     */
    private void setLocalStorage (String KEY, List<Visit> elements) {
        SharedPreferences.Editor editor = preferences.edit();

        // Formatea los datos de la lista a json y los almacena con la KEY
        Gson g = new Gson();
        String json = g.toJson(elements);
        List<VisitCheck> elements2 = new ArrayList<>();

        // apply() writes to disk in the background. The editor is reused in the callbacks below,
        // where commit() writes synchronously.
        editor.putString(KEY,json);

        // Los almacena en el Shared Preferences
        editor.apply();

        // Realizar la petición a firebase de cada visita y su proyecto
        for (int i=0; i<elements.size(); i++) {
            // Every visit needs a non-null id, because document() rejects a null path.
            db.collection("visitas").document(elements.get(i).getId()).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                    DocumentSnapshot document = task.getResult();
                    VisitCheck objVisit = document.toObject(VisitCheck.class);

                    //Traer el proyecto
                    db.collection("proyectos").document(objVisit .getProyecto()).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<DocumentSnapshot> task2) {
                            if (task2.isSuccessful()) {
                                // This checks that the visit document exists, not the project
                                // document.
                                if (document.exists()) {
                                    Gson gson = new Gson();

                                    DocumentSnapshot document2 = task2.getResult();
                                    Map<String,Object> data = document2.getData();



                                    // All fields of the project document are attached unchanged as
                                    // verinformacion.
                                    objVisit.setVerinformacion(data);

                                    elements2.add(objVisit);

                                    String mvisit = gson.toJson(objVisit);

                                    editor.putString("mvisits",mvisit);
                                    editor.commit();
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Clears the whole "main" file, including the cached visit list and "mvisits".
     */
    private void clearLocalStorage () {
        SharedPreferences.Editor editor = preferences.edit();

        // Limpiar el sharedPreferences
        editor.clear();

        // Aplicar los cambios
        editor.apply();
    }
    //endregion
}
