/*
 * Shows the details of one visit document from the Firestore "visitas" collection, chosen by an id
 * that comes from the intent extra "idVisita" or from the saved instance state. onCreate reads
 * that id, shows a progress dialog and calls getInfoVisit, whose completion callback dismisses the
 * dialog and fills the text fields and the project image. The visit status then picks the layout:
 * "terminar" lists answers, images and videos, hides check-in and may offer a file upload button,
 * while any other status hides the lists and may hide check-in for an expired visit opened from
 * history. The back icon returns to VisitsActivity or HistoryActivity depending on the "return"
 * extra, and onSaveInstanceState keeps both the id and that extra across recreation.
 */
package com.example.scoppio_nativo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.adapters.AnswersAdapter;
import com.example.scoppio_nativo.adapters.ImagesAdapter;
import com.example.scoppio_nativo.adapters.VideosAdapter;
import com.example.scoppio_nativo.models.Answers;
import com.example.scoppio_nativo.models.Visit;
import com.example.scoppio_nativo.models.latLong;
import com.example.scoppio_nativo.models.projectData;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class modal_visits extends AppCompatActivity implements ImagesAdapter.ListItemClick, VideosAdapter.ListItemClick {
    TextView titleTxv, startTxv, endTxv, cordTxv, imgTxv, videoTxv, audioTxv;
    RecyclerView rvPreguntas, rvImagenes, rvVideos;
    CircleImageView circleImageBack;
    ImageView visitImageView;
    Button btnCheckin, btnarchivos;
    LinearLayout mlinearLayoutCompletado;
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Set in onCreate from the extras or the saved state; getInfoVisit and the check-in button
     * both read it, and onCreate stops early when it is null.
     */
    String idVisit="";
    /**
     * These three lists are filled only for the terminar status and back the adapters; each
     * successful load appends to them.
     */
    List<Answers> arrPreguntas = new ArrayList<>();
    List<String> arrImages = new ArrayList<>();
    List<String> arrVideos = new ArrayList<>();

    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal_visits);

        titleTxv = findViewById(R.id.titleTextView);
        startTxv = findViewById(R.id.startTextView);
        visitImageView = findViewById(R.id.imageViewVisit);
        rvPreguntas = findViewById(R.id.rvPreguntas);
        rvImagenes = findViewById(R.id.rvImagenes);
        rvVideos = findViewById(R.id.rvVideos);
        endTxv = findViewById(R.id.endTextView);
        audioTxv = findViewById(R.id.audioTextView);
        imgTxv = findViewById(R.id.imgTextView);
        videoTxv = findViewById(R.id.videoTextView);
        btnCheckin = findViewById(R.id.btnCheckin);
        btnarchivos = findViewById(R.id.btnSubirArchivos);
        mlinearLayoutCompletado = findViewById(R.id.linearLayoutCompletado);
        circleImageBack = findViewById(R.id.circleImageBack);
        cordTxv = findViewById(R.id.cordTextView);
        dialog = new ProgressDialog(modal_visits.this);

        visitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        // The dialog is dismissed on each exit path: no id, a completed fetch, or a failed fetch.
        dialog.setMessage("Cargando info de visita, espere un momento por favor.");
        dialog.show();

        // A fresh launch reads the intent extras, while a recreated activity reads the value that
        // onSaveInstanceState stored under the same key.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                idVisit= null;
            } else {
                idVisit = extras.getString("idVisita");
            }
        } else {
            idVisit= (String) savedInstanceState.getSerializable("idVisita");
        }

        // Without an id there is no document to load, so the dialog closes and the activity
        // finishes; the return skips the fetch and all listener setup.
        if (idVisit == null) {
            dialog.dismiss();
            Toast.makeText(this, "No se econtro el id de la visita", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        getInfoVisit();

        // Iniciar pantalla de CheckActivity
        btnCheckin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(modal_visits.this, CheckActivity.class);
                // CheckActivity receives the id under the lowercase key idvisita, which differs
                // from the idVisita key this screen reads.
                intent.putExtra("idvisita", idVisit);
                startActivity(intent);
            }
        });


        //Regresar a pantalla de visits
        circleImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resolves the return target the same way as the id: from the extras on a fresh
                // launch, or from the saved state captured by this listener after recreation.
                String visitasoHistorial = null;
                if (savedInstanceState == null) {
                    Bundle extras = getIntent().getExtras();
                    if (extras == null) {
                        visitasoHistorial = null;
                    } else {
                        visitasoHistorial = extras.getString("return");
                    }
                } else {
                    visitasoHistorial = (String) savedInstanceState.getSerializable("return");
                }
                // Only the exact values visitas and historial navigate, and each finishes this
                // screen; for example return = historial opens HistoryActivity, while null or any
                // other value leaves the tap with no effect.
                if (visitasoHistorial != null && visitasoHistorial.equals("visitas")) {
                    // Regresar a VisitsActivity
                    startActivity(new Intent(modal_visits.this, VisitsActivity.class));
                    finish();
                } else if (visitasoHistorial != null && visitasoHistorial.equals("historial")) {
                    // Regresar a HistoryActivity
                    startActivity(new Intent(modal_visits.this, HistoryActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * Fetches the visit document once by idVisit. The completion listener handles both successful
     * and unsuccessful results, and the failure listener shows an error and closes the screen.
     */
    public void getInfoVisit () {
        db.collection("visitas").document(idVisit).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        // Dismissed before any branch, so the dialog closes whether or not the
                        // document exists.
                        dialog.dismiss();

                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            if (document.exists()) {
                                Visit objReceived = document.toObject(Visit.class);
                                // Joins the four classification values with comma separators, so
                                // A, B, C and D become "A, B, C, D".
                                String title = objReceived.getClasificacion1()+", "+objReceived.getClasificacion2()+", "+objReceived.getClasificacion3()+", "+objReceived.getClasificacion4();

                                /*
                                 * tipoFoto: Si o No
                                 * tipoVideo: Si o No
                                 */

                                //Setear los elemenetos de la visita
                                cordTxv.setText(objReceived.getCoordenadas());
                                titleTxv.setText("Titulo: "+title);
                                startTxv.setText("Fecha inicio: "+objReceived.getStart());
                                endTxv.setText("Fecha fin: "+objReceived.getEnd());
                                audioTxv.setText("Subir audio: "+objReceived.getSubirAudio());
                                imgTxv.setText("Subir imagenes: "+objReceived.getTipoFoto());
                                videoTxv.setText("Subir video: "+objReceived.getTipoVideo());

                                projectData objProyecto = objReceived.getProyectoData();

                                // An empty project image URL falls back to a default user image;
                                // any other value is loaded as given.
                                if (objProyecto.getUrlImg().equals("")) {
                                    Picasso.get().load("https://app-host.example/phps/shopper/imagenes/userDefault.png").into(visitImageView);
                                } else {
                                    Picasso.get().load(objProyecto.getUrlImg()).into(visitImageView);
                                }


                                latLong coordenadas = objReceived.getLatLong();
                                LatLng latitud_longitud = new LatLng(coordenadas.getLat(), coordenadas.getLong());
                                String smsg_title_map = objReceived.getTitle()+"  "+objReceived.getClasificacion1()+", "+objReceived.getClasificacion2()+", "+objReceived.getClasificacion3()+", "+objReceived.getClasificacion4();

                                mlinearLayoutCompletado.setVisibility(View.GONE);

                                String estado = objReceived.getStatus();

                                // The terminar status switches the screen to listing the recorded
                                // answers, images and videos and hides check-in; every other
                                // status takes the else branch below.
                                if (estado.equals("terminar")) {
                                    //Mostrar boton para ir a la pagina de subir archivos
                                    if (objReceived.getTipoFoto().equals("Si")) {
                                        if (objReceived.getImagenes_data().size() == 0) {
                                            // Mostrar el boton si aun no hay imagenes subidas
                                            btnarchivos.setVisibility(View.VISIBLE);
                                        }

                                        btnarchivos.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Passes the visit id and both Si/No media flags
                                                // under the keys idvisita, video and foto, then
                                                // finishes this screen.
                                                startActivity(new Intent(modal_visits.this, ArchivosActivity.class).putExtra("idvisita",objReceived.getId()).putExtra("video",objReceived.getTipoVideo()).putExtra("foto",objReceived.getTipoFoto()));
                                                finish();
                                            }
                                        });
                                    }

                                    // Same rule for videos: the button is shown when videos are
                                    // required and none are stored yet.
                                    if (objReceived.getTipoVideo().equals("Si")) {
                                        if (objReceived.getVideos_data().size() == 0) {
                                            // Mostrar el boton si aun no hay videos subidos
                                            btnarchivos.setVisibility(View.VISIBLE);
                                        }

                                        btnarchivos.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                startActivity(new Intent(modal_visits.this, ArchivosActivity.class).putExtra("idvisita",objReceived.getId()).putExtra("video",objReceived.getTipoVideo()).putExtra("foto",objReceived.getTipoFoto()));
                                                finish();
                                            }
                                        });
                                    }

                                    // Construir preguntas con las respuestas
                                    for (Answers respuesta : objReceived.getRespuestas()) {
                                        arrPreguntas.add(respuesta);
                                    }

                                    // Quitar boton checkin
                                    btnCheckin.setVisibility(View.GONE);

                                    // The answers list gets a vertical linear layout so each
                                    // answer takes one row.
                                    AnswersAdapter answersAdapter = new AnswersAdapter(arrPreguntas, modal_visits.this);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(modal_visits.this, LinearLayoutManager.VERTICAL, false);
                                    // The prefetch hint equals the number of answers; for example
                                    // 5 answers ask the layout to prefetch 5 rows.
                                    linearLayoutManager.setInitialPrefetchItemCount(arrPreguntas.size());

                                    // Crear un layout Manager que asigne un LinearLayoutManager a un RecyclerView
                                    rvPreguntas.setLayoutManager(linearLayoutManager);
                                    rvPreguntas.setAdapter(answersAdapter);

                                    //Construir imagenes
                                    for (String image : objReceived.getImagenes_data()) {
                                        arrImages.add(image);
                                    }

                                    // The activity itself is passed as the click listener, which
                                    // is why it implements the ListItemClick interfaces of both
                                    // the image and video adapters.
                                    ImagesAdapter imagesAdapter = new ImagesAdapter(arrImages, "detail",modal_visits.this);

                                    rvImagenes.setHasFixedSize(true); //mejorar rendimiento
                                    rvImagenes.setLayoutManager(new LinearLayoutManager(modal_visits.this));
                                    rvImagenes.setAdapter(imagesAdapter);

                                    //Construir videos
                                    for (String video : objReceived.getVideos_data()) {
                                        arrVideos.add(video);
                                    }

                                    // Built like the image list, with this activity again as the
                                    // listener.
                                    VideosAdapter videosAdapter = new VideosAdapter(arrVideos, "detalleVisitas",modal_visits.this);

                                    rvVideos.setHasFixedSize(true); //mejorar rendimiento
                                    rvVideos.setLayoutManager(new LinearLayoutManager(modal_visits.this));
                                    rvVideos.setAdapter(videosAdapter);

                                } else {
                                    // Reads the return target straight from the launching intent
                                    // to decide whether check-in should stay visible.
                                    String visitasoHistorial = getIntent().getExtras().getString("return");
                                    Date time = Calendar.getInstance().getTime();
                                    // Dates are parsed in the device's default time zone, with a
                                    // fixed time appended to the stored date string.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

                                    try {
                                        // The end date gets 23:59:00 so that the whole last day
                                        // still counts.
                                        Date dEnd = sdf.parse(objReceived.getEnd()+" "+"23:59:00");
                                        Date dStart = sdf.parse(objReceived.getStart()+" "+"23:59:00");

                                        //Se verifica que el historial no este vencida, ya que si se encuentra vencida la visita se oculta el boton del check
                                        if (visitasoHistorial != null && visitasoHistorial.equals("historial") && dEnd.before(time)) {
                                            btnCheckin.setVisibility(View.GONE);
                                        }
                                    } catch (ParseException e) {
                                        // An unparsable date only logs the stack trace; the
                                        // check-in button keeps its current visibility and the
                                        // lists below are still hidden.
                                        e.printStackTrace();
                                    }

                                    //Ocultar las listas de preguntas, imagenes y videos
                                    rvPreguntas.setVisibility(View.GONE);
                                    rvImagenes.setVisibility(View.GONE);
                                    rvVideos.setVisibility(View.GONE);
                                }
                            } else {
                                // A missing document only shows a toast; the screen stays open
                                // with its fields unfilled.
                                Toast.makeText(modal_visits.this, "No existe la visita en la BD", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // An unsuccessful task shows an error and closes the screen.
                            Toast.makeText(modal_visits.this, "Ocurrio un error al traer info. de la visita", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Runs when the fetch fails with an exception: the dialog is dismissed, a
                        // toast is shown and the screen is closed.
                        dialog.dismiss();
                        Toast.makeText(modal_visits.this, "Ocurrio un error al traer info. de la visita", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    /**
     * Keeps the visit id and the return screen that onCreate and the back icon read after
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as Serializable so that onCreate and the back listener can read it with
        // getSerializable.
        outState.putSerializable("idVisita", idVisit);
        // Copies return from the launching intent so the back icon keeps its target after
        // recreation.
        outState.putSerializable("return", getIntent().getStringExtra("return"));
    }

    @Override
    public void onDeleteFotoClick(int clickedItemIndex) {

    }

    @Override
    public void onDeleteVideoClick(int clickedItemIndex) {

    }
}
