/*
 * Shows one visit's details: its text fields, a project image and a map marker, and, once the
 * visit's status is "terminar", its answers, images and videos in three lists. The visit id comes
 * from the "idVisita" extra or the saved state. The map-ready callback shows a progress dialog and
 * calls getInfoVisit, which reads the Firestore "visitas" document when online or parses the JSON
 * "visitaObj" extra when offline, then hands the Visit to setVisitInfo. Pending checkouts stored
 * as JSON under "respuestas" in the "main" preferences are matched to this visit by
 * changeVisibilityButton, which swaps the check-in button for a re-upload button. That button
 * writes the saved answers to Firestore, first uploading a WAV recording when the visit asks for
 * audio, then drops the pending entry and may open ArchivosActivity.
 */
package com.example.scoppio_nativo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.scoppio_nativo.adapters.AnswersAdapter;
import com.example.scoppio_nativo.adapters.ImagesAdapter;
import com.example.scoppio_nativo.adapters.VideosAdapter;
import com.example.scoppio_nativo.models.Answers;
import com.example.scoppio_nativo.models.Visit;
import com.example.scoppio_nativo.models.VisitCheck;
import com.example.scoppio_nativo.models.VisitsAnswers;
import com.example.scoppio_nativo.models.latLong;
import com.example.scoppio_nativo.models.projectData;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.reflect.TypeToken;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers as the click target of the image and video adapters, but both of its delete callbacks
 * have empty bodies, so taps on delete change nothing on this screen.
 */
public class DetailVisitsActivity  extends AppCompatActivity implements
        ImagesAdapter.ListItemClick, VideosAdapter.ListItemClick {

    TextView cordTxv, titleTxv, startTxv, endTxv, audioTxv,
            imgTxv, videoTxv, mNameVisitTextView, mTextViewCoordenadas;
    MapView mapView;
    /**
     * Set only on the offline path, from the JSON in the "visitaObj" intent extra.
     */
    Visit visitDetail;
    /**
     * Filled asynchronously by changeVisibilityButton and stays null until that Firestore read
     * succeeds with an existing document, which is why the re-upload handler checks it first.
     */
    VisitCheck mvisit;
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    GoogleMap map;
    /**
     * idVisit is read in onCreate and keys every Firestore read and update here; idProyecto is
     * only ever restored from saved state; respuestasls is the raw JSON of all pending checkouts.
     */
    String idVisit = "", idProyecto, respuestasls;
    StorageReference mStorage;
    Gson gson = new Gson();
    Button btnCheckin, btnResubir, btnarchivos;
    /**
     * One dialog shared by the whole screen: shown when the map is ready and when a re-upload
     * starts, and dismissed by setVisitInfo, by the error branches and by a finished upload.
     */
    ProgressDialog dialog;
    CircleImageView circleImageBack;
    ImageView visitImageView;
    RecyclerView rvPreguntas, rvImagenes, rvVideos;
    /**
     * These three lists are appended to by setVisitInfo and handed to the adapters as they are;
     * nothing here clears them beforehand.
     */
    List<Answers> arrPreguntas = new ArrayList<>();
    List<String> arrImages = new ArrayList<>();
    List<String> arrVideos = new ArrayList<>();
    /**
     * respuestasArr holds every pending checkout parsed from preferences; respuestasObjLS holds
     * only this visit's saved answers, which become the "respuestas" field on re-upload.
     */
    ArrayList<Answers> respuestasObjLS; ArrayList<VisitsAnswers> respuestasArr;
    SharedPreferences preferences; SharedPreferences.Editor editor;
    /**
     * Position of this visit's entry in respuestasArr, or -1 when there is none; removeAnswer uses
     * it to drop that entry after a successful re-upload.
     */
    int indexAnswers = -1;
    LinearLayout mlinearLayoutCompletado,mlinearLayoutPreguntas,mlinearLayoutFotos,mlinearLayoutVideos,
            mlinearLayoutNoCompletado;
    @BindView(R.id.bottom_sheet)
    LinearLayout layoutBottomSheet;
    BottomSheetBehavior sheetBehavior;
    View mviewPreguntas, mviewFotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_visits);

        cordTxv = findViewById(R.id.cordTextView);
        titleTxv = findViewById(R.id.titleTextView);
        startTxv = findViewById(R.id.startTextView);
        endTxv = findViewById(R.id.endTextView);
        audioTxv = findViewById(R.id.audioTextView);
        imgTxv = findViewById(R.id.imgTextView);
        videoTxv = findViewById(R.id.videoTextView);
        mapView = findViewById(R.id.mapView2);
        btnCheckin = findViewById(R.id.btnCheckin);
        btnResubir = findViewById(R.id.btnResubir);
        mStorage = FirebaseStorage.getInstance().getReference();
        circleImageBack = findViewById(R.id.circleImageBack);
        visitImageView = findViewById(R.id.imageViewVisit);
        rvPreguntas = findViewById(R.id.rvPreguntas);
        rvImagenes = findViewById(R.id.rvImagenes);
        rvVideos = findViewById(R.id.rvVideos);
        btnarchivos = findViewById(R.id.btnSubirArchivos);
        mlinearLayoutCompletado = findViewById(R.id.linearLayoutCompletado);
        mNameVisitTextView = findViewById(R.id.nameVisitTextView);
        mTextViewCoordenadas = findViewById(R.id.textViewCoordenadas);
        mlinearLayoutPreguntas = findViewById(R.id.linearLayoutPreguntas);
        mlinearLayoutFotos = findViewById(R.id.linearLayoutFotos);
        mlinearLayoutVideos = findViewById(R.id.linearLayoutVideos);
        mviewPreguntas = findViewById(R.id.viewPreguntas);
        mviewFotos = findViewById(R.id.viewFotos);
        mlinearLayoutNoCompletado = findViewById(R.id.linearLayoutNoCompletado);
        dialog = new ProgressDialog(this);
        // The "main" preferences hold the "mvisits" and "respuestas" JSON strings read below.
        preferences = getSharedPreferences("main",MODE_PRIVATE);
        editor = preferences.edit();

        // MapView needs the activity's lifecycle forwarded by hand; it gets the saved bundle here
        // so it can restore its own state, which onSaveInstanceState writes back.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();


        Toast.makeText(this, "Entro a detalle",Toast.LENGTH_SHORT).show();

        // visitsJson is only logged; the pending checkout JSON is what drives the buttons.
        String visitsJson = preferences.getString("mvisits", null);
        respuestasls = preferences.getString("respuestas", null);

        if(visitsJson!=null){
            Log.d("mvisits",visitsJson);
        }

        // Initializes the Maps classes before any marker or camera update is built; a failure is
        // only printed and the screen carries on.
        try {
            MapsInitializer.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A first launch reads the intent extra, while recreation reads the values
        // onSaveInstanceState stored. idVisit ends up null when the extra is missing, a case the
        // map callback handles by closing the screen.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            idVisit = extras == null ? null : extras.getString("idVisita");
        } else {
            // Check from the saved Instance
            idVisit = (String) savedInstanceState.getSerializable("idVisita");
            idProyecto = (String) savedInstanceState.getSerializable("idProyecto");
        }


        // Runs after idVisit is known because changeVisibilityButton matches pending entries
        // against it; with no pending JSON both buttons keep their layout defaults.
        if(respuestasls!=null){
             changeVisibilityButton();
        }

        visitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        // Visit loading waits for the map because setVisitInfo adds a marker and moves the camera
        // on map, so map is assigned before getInfoVisit runs.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {

                dialog.setMessage("Cargando info de visita, espere un momento por favor.");
                dialog.show();
                map = googleMap;

                if (idVisit == null) {
                    dialog.dismiss();
                    Toast.makeText(DetailVisitsActivity.this, "No se econtro el id de la visita", Toast.LENGTH_SHORT).show();
                    finish();
                }
                else {
                    getInfoVisit();

                }


            }
        });


        // Opens the check-in screen, passing the id under the lowercase "idvisita" key that the
        // other screens here also use.
        btnCheckin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DetailVisitsActivity.this, CheckActivity.class);
                intent.putExtra("idvisita",idVisit);
                startActivity(intent);
            }
        });


        // Re-sends a checkout that was saved locally. It relies on respuestasObjLS and mvisit from
        // changeVisibilityButton; mvisit is assigned only once that Firestore read succeeds, and
        // until then a tap only says so.
        btnResubir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent while offline; the pending entry stays in preferences so the
                // button can be tapped again later.
                if (Common. EstaConectadoAInternet( getApplicationContext())){
                    if (mvisit == null) {
                        Toast.makeText(DetailVisitsActivity.this, "Ocurrio un error al traer info. de la visita", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    dialog.show();

                    // These JSON copies are only used for logging; the update sends the objects
                    // themselves.
                    String respuestasObjLSString = gson.toJson(respuestasObjLS);
                    String mvisitString = gson.toJson(mvisit);

                    Log.d("respuestasObjLSString",respuestasObjLSString);
                    Log.d("mvisitString",mvisitString);

                    // Firestore update merges these fields into the existing visit document: the
                    // finished status, a checkout timestamp, the saved answers, and nulls for the
                    // two score fields.
                    Map<String, Object> mapobject = new HashMap<>();
                    mapobject.put("status","terminar");
                    mapobject.put("fecha_checkout", new Date());
                    mapobject.put("respuestas",respuestasObjLS);
                    mapobject.put("sumafinal",null);
                    mapobject.put("valorescategoria",null);

                    Log.d("mapobject",mapobject.toString());
                    Log.d("mvisit",mvisit.getTipoFoto());


                    // The recording is looked for at a fixed path and uploaded only when that file
                    // exists and the visit's getSubirAudio equals "Si"; otherwise the direct
                    // update further down runs.
                    File audioFile = new File("/storage/emulated/0/WavFiles/final_record.wav");
                    if (audioFile.exists()&&  mvisit.getSubirAudio().equals("Si")  ){

                        Uri audioUri = Uri.fromFile(audioFile);

                        // The storage name comes from the current millisecond count, so a count of
                        // 123456 gives "Audios/123456.wav", which keeps repeated uploads from
                        // sharing one name.
                        String pathOfAudio = "Audios/"+System.currentTimeMillis();

                        StorageMetadata metadata = new StorageMetadata.Builder()
                                .setContentType("audio/wav")
                                .build();

                        final StorageReference storageReference = mStorage.child(pathOfAudio+".wav");
                        storageReference.putFile(audioUri, metadata)
                                .addOnCompleteListener(new OnCompleteListener<UploadTask.TaskSnapshot>() {
                                    @Override
                                    public void onComplete(Task<UploadTask.TaskSnapshot> task) {
                                        // Only after the upload finishes is a download URL
                                        // requested; it is stored under "audio" in the same map,
                                        // so the document update carries the audio link along with
                                        // the answers.
                                        if(task.isSuccessful()){
                                            storageReference.getDownloadUrl()
                                                    .addOnSuccessListener(new OnSuccessListener<Uri>() {
                                                        @Override
                                                        public void onSuccess(Uri uri) {
                                                            String imageUrl = uri.toString();

                                                            mapobject.put("audio",imageUrl);

                                                            db.collection("visitas").document(idVisit).update(mapobject)
                                                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                        @Override
                                                                        public void onSuccess(Void aVoid) {
                                                                            dialog.dismiss();
                                                                            Toast.makeText(DetailVisitsActivity.this, "checkout realizado correctamente", Toast.LENGTH_SHORT).show();

                                                                            // Visits that need photos or videos continue to
                                                                            // ArchivosActivity with the same id and both kinds;
                                                                            // the others simply close.
                                                                            if (mvisit.getTipoFoto().equals("Si") || mvisit.getTipoVideo().equals("Si")) {
                                                                                Intent intent = new Intent(DetailVisitsActivity.this, ArchivosActivity.class);
                                                                                intent.putExtra("idvisita", idVisit);
                                                                                intent.putExtra("video", mvisit.getTipoVideo());
                                                                                intent.putExtra("foto", mvisit.getTipoFoto());
                                                                                startActivity(intent);
                                                                                finish();
                                                                            } else {
                                                                                finish();
                                                                            }
                                                                            // finish only schedules the close, so this still
                                                                            // runs and drops the pending entry once the update
                                                                            // has succeeded.
                                                                            if (indexAnswers != -1) {
                                                                                removeAnswer(indexAnswers);
                                                                            }

                                                                        }
                                                                    });
                                                        }
                                                    });

                                        }else{
                                            // On a failed upload no update is sent and the pending
                                            // entry is kept, so the re-upload can be tried again.
                                            dialog.dismiss();
                                            Toast.makeText(DetailVisitsActivity.this, "No se pudo guardar la visita intenta nuevamente crearla", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }else{
                        // Without an audio file, or when the visit needs no audio, the answers go
                        // straight into the document with no "audio" field.
                        db.collection("visitas").document(idVisit).update(mapobject)
                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        dialog.dismiss();

                                        Toast.makeText(DetailVisitsActivity.this, "checkout realizado correctamente", Toast.LENGTH_LONG).show();

                                        // Same routing as the audio branch: to ArchivosActivity
                                        // when photos or videos are wanted, otherwise just
                                        // closing.
                                        if (mvisit.getTipoFoto().equals("Si")||mvisit.getTipoVideo().equals("Si")){
                                            startActivity(new Intent(DetailVisitsActivity.this, ArchivosActivity.class).putExtra("idvisita",idVisit).putExtra("video",mvisit.getTipoVideo()).putExtra("foto",mvisit.getTipoFoto()));
                                            finish();
                                        }else{
                                            finish();
                                        }
                                        // Drops only this visit's pending entry, as the audio branch does.
                                        if (indexAnswers != -1) {
                                            removeAnswer(indexAnswers);
                                        }
                                    }
                                });
                    }







                }else{
                    Toast.makeText(DetailVisitsActivity.this, "Conectate a internet para subir el checkin pendiente", Toast.LENGTH_SHORT).show();
                }
            }
        });



        // The "return" value picks the screen to go back to: "visitas" opens VisitsActivity and
        // "historial" opens HistoryActivity. A null or any other value does nothing, so the screen
        // stays open.
        circleImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String address = null;
                // savedInstanceState here is the bundle onCreate received, captured by this
                // listener, so after recreation the value comes from what onSaveInstanceState
                // stored.
                if (savedInstanceState == null) {
                    Bundle extras = getIntent().getExtras();
                    address = extras == null ? null : extras.getString("return");
                } else {
                    // Check from the saved Instance
                    address = (String) savedInstanceState.getSerializable("return");
                }

                if(address != null && address.equals("visitas")){
                    Intent i = new Intent(DetailVisitsActivity.this, VisitsActivity.class);
                    startActivity(i);
                    finish();
                }else if(address != null && address.equals("historial")){
                    Intent i = new Intent(DetailVisitsActivity.this, HistoryActivity.class);
                    startActivity(i);
                    finish();
                }
            }
        });

    }

    /**
     * Removes the entry at the given position from the parsed list and writes the whole remaining
     * list back under "respuestas". For example, with entries A, B, C and index 1, the stored list
     * becomes A, C. The index has to come from the same respuestasArr that changeVisibilityButton
     * parsed.
     */
    private void removeAnswer(int indexAnswers) {
        respuestasArr.remove(indexAnswers);
        String respuestasString = gson.toJson(respuestasArr);
        editor.putString("respuestas",respuestasString);
        editor.apply();
    }

    /**
     * Online, it reads the visit from Firestore: an existing document goes to setVisitInfo, a
     * missing one only gets a toast and leaves the screen open, and a failed read closes it.
     * Offline, it uses the Visit passed as JSON in the "visitaObj" extra instead.
     */
    public void getInfoVisit(){
        getSharedPreferences("main", MODE_PRIVATE);
        if (Common. EstaConectadoAInternet( getApplicationContext())){
            db.collection("visitas").document(idVisit)
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(Task<DocumentSnapshot> task) {
                            if (task.isSuccessful()) {
                                DocumentSnapshot document = task.getResult();
                                if (document.exists()) {
                                    Visit currentVisit = document.toObject(Visit.class);

                                    setVisitInfo(currentVisit);

                                } else {
                                    dialog.dismiss();
                                    Toast.makeText(DetailVisitsActivity.this, "No existe la visita en la BD", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                dialog.dismiss();
                                Toast.makeText(DetailVisitsActivity.this, "Ocurrio un error al traer info. de la visita", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    dialog.dismiss();
                    Toast.makeText(DetailVisitsActivity.this, "Ocurrio un error al traer info. de la visita", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });

        }else{
            // The extra is expected to be the Visit serialized as a JSON string, hence the cast to
            // String before Gson parses it.
            Serializable visitDetailSerializableString = getIntent().getSerializableExtra("visitaObj");

            visitDetail = gson.fromJson( (String) visitDetailSerializableString, Visit.class);

            setVisitInfo(visitDetail);
        }


    }

    /**
     * Parses every pending checkout, finds this visit's entry by id and, if there is one, shows
     * the re-upload button in place of check-in. It also prepares the answers to resend and starts
     * the Firestore read that fills mvisit.
     */
    private void changeVisibilityButton(){
        //obtener el arreglo de respuestas preliminares

        Type imagesObjToSaveType = new TypeToken<ArrayList<VisitsAnswers>>() {
        }.getType();
        respuestasArr = gson.fromJson(respuestasls, imagesObjToSaveType);

        // The scan does not stop at a match, so if the id appears more than once the last match
        // wins: with ids x, y, x and idVisit x, indexAnswers ends at 2.
        for (int i = 0; i < respuestasArr.size(); i++) {
            if(respuestasArr.get(i).getIdVisita().equals(idVisit)){
                indexAnswers = i;
            }
        }
        // Parsing the answers with Object elements makes Gson produce plain maps and lists, which
        // is the form Firestore stores as nested fields in "respuestas".
        Type respuestasToSaveType = new TypeToken<ArrayList<Object>>() {
        }.getType();
        if(indexAnswers!=-1){
            btnCheckin.setVisibility(View.GONE);
            btnResubir.setVisibility(View.VISIBLE);

            //obtener las respuestas desde el array de objetos
            String subirpregAnteriormente = gson.toJson(respuestasArr.get(indexAnswers).getPreguntas());
            respuestasObjLS = gson.fromJson(subirpregAnteriormente, respuestasToSaveType);


            //traer la visita para el checkout pendiente
            db.collection("visitas").document(idVisit)
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(Task<DocumentSnapshot> task) {
                            if (task.isSuccessful()) {
                                DocumentSnapshot document = task.getResult();
                                if (document.exists()) {
                                    mvisit = document.toObject(VisitCheck.class);

                                }
                            }
                        }
                    });


        }
    }

    private void changeVisibilityButtonArchivos(){

    }

    /**
     * Dismisses the loading dialog, then fills the text fields, the project image and the map
     * marker. What follows depends on the status. A finished visit ("terminar") gets its answers,
     * images and videos, plus an upload button when photos or videos are still missing. Any other
     * status hides the three lists and may show the not-completed panel.
     */
    private void setVisitInfo(Visit item){

        dialog.dismiss();
        // Joins the four classification fields with ", " into one title line.
        String title = item.getClasificacion1() + ", " + item.getClasificacion2() + ", " + item.getClasificacion3() + ", " + item.getClasificacion4();

        cordTxv.setText(item.getCoordenadas());
        titleTxv.setText("Titulo: " + title);
        startTxv.setText("Fecha inicio: " + item.getStart());
        endTxv.setText("Fecha fin: " + item.getEnd());
        audioTxv.setText("Subir audio: " + item.getSubirAudio());
        imgTxv.setText("Subir imagenes: " + item.getTipoFoto());
        videoTxv.setText("Subir video: " + item.getTipoVideo());


        projectData proyect_Data = item.getProyectoData();

        // Offline, the bundled default drawable is shown. Online, the project's own image URL is
        // used, or a fixed default image when that URL is an empty string.
        if (!Common. EstaConectadoAInternet( getApplicationContext())){
            Picasso.get().load(R.drawable.userdefault).into(visitImageView);
        }else{

            if (proyect_Data.getUrlImg().equals("")){

                Picasso.get().load("https://assets.example/phps/shopper/imagenes/userDefault.png").into(visitImageView);


            }else{
                Picasso.get().load(proyect_Data.getUrlImg()).into(visitImageView);
            }


        }


        String nombreVisita = proyect_Data.getNombre();

        mNameVisitTextView.setText(nombreVisita);

        mTextViewCoordenadas.setText(item.getCoordenadas());


        latLong latlongCh = item.getLatLong();

        // The marker goes at the visit's coordinates; the camera is centered there first and then
        // animated to zoom level 18.
        LatLng positionLatlong =  new LatLng(latlongCh.getLat(), latlongCh.getLong());
        String title2 = "";

        title2 = item.getTitle() + "  " + item.getClasificacion1() + ", " + item.getClasificacion2() + ", " + item.getClasificacion3() + ", " + item.getClasificacion4();

        map.addMarker(new MarkerOptions().position(positionLatlong).title(title2));

        map.moveCamera(CameraUpdateFactory.newLatLng(positionLatlong));
        map.animateCamera( CameraUpdateFactory.zoomTo( 18.0f ) );



        if (item.getStatus().equals("terminar")) {

            //mostrar fotos o el boton para subir archivos
            if (item.getTipoFoto().equals("Si")){

                if(item.getImagenes_data().size() == 0){
                    btnarchivos.setVisibility(View.VISIBLE);
                    mlinearLayoutCompletado.setVisibility(View.GONE);

                    mlinearLayoutFotos.setVisibility(View.GONE);
                    mviewFotos.setVisibility(View.GONE);

                }else{
                    mlinearLayoutFotos.setVisibility(View.VISIBLE);
                    mviewFotos.setVisibility(View.VISIBLE);
                    rvImagenes.setVisibility(View.VISIBLE);
                    mlinearLayoutCompletado.setVisibility(View.VISIBLE);
                }

            }

            // The listener is attached whatever the kinds and list sizes. The button is made
            // visible only while photos or videos are still missing.
            btnarchivos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DetailVisitsActivity.this, ArchivosActivity.class);
                    intent.putExtra("idvisita",item.getId());
                    intent.putExtra("video",item.getTipoVideo());
                    intent.putExtra("foto",item.getTipoFoto());
                    startActivity(intent);
                    finish();
                }
            });

            // This check runs after the photo one and can override it. With photos present but no
            // videos, the completed panel ends up hidden and the upload button visible.
            if (item.getTipoVideo().equals("Si")){

                if(item.getVideos_data().size() == 0){
                    btnarchivos.setVisibility(View.VISIBLE);
                    mlinearLayoutCompletado.setVisibility(View.GONE);

                    mlinearLayoutVideos.setVisibility(View.GONE);

                }else{
                    rvVideos.setVisibility(View.VISIBLE);
                    mlinearLayoutCompletado.setVisibility(View.VISIBLE);

                    mlinearLayoutVideos.setVisibility(View.VISIBLE);

                }


            }

            //visita ya se subio correctamente mostrar la informacion completa
            if (!item.getTipoVideo().equals("Si") && !item.getTipoFoto().equals("Si")) {
                mlinearLayoutCompletado.setVisibility(View.VISIBLE);
                mlinearLayoutVideos.setVisibility(View.GONE);

                mlinearLayoutFotos.setVisibility(View.GONE);
                mviewFotos.setVisibility(View.GONE);


            }


            //mostrar preguntas
            List<Answers> resp = item.getRespuestas();
            for (Answers answer: resp) {
                arrPreguntas.add(answer);
            }
            btnCheckin.setVisibility(View.GONE);
            mlinearLayoutPreguntas.setVisibility(View.VISIBLE);
            mviewPreguntas.setVisibility(View.VISIBLE);
            AnswersAdapter answersAdapter = new AnswersAdapter(arrPreguntas, DetailVisitsActivity.this);

            LinearLayoutManager layoutManagerAnswers = new LinearLayoutManager(DetailVisitsActivity.this, LinearLayoutManager.VERTICAL, false);
            layoutManagerAnswers.setInitialPrefetchItemCount(arrPreguntas.size());
            rvPreguntas.setLayoutManager(layoutManagerAnswers);
            rvPreguntas.setAdapter(answersAdapter);


            //mostrar imagenes
            for (String image: item.getImagenes_data()) {
                arrImages.add(image);
            }

            ImagesAdapter imagesAdapter = new ImagesAdapter(arrImages, "detail", DetailVisitsActivity.this);
            rvImagenes.setHasFixedSize(true);
            rvImagenes.setLayoutManager(new GridLayoutManager(DetailVisitsActivity.this, 2));
            rvImagenes.setAdapter(imagesAdapter);


            //mostrar videos
            for (String video: item.getVideos_data()) {
                arrVideos.add(video);
            }

            VideosAdapter videosAdapter = new VideosAdapter(arrVideos, "detalleVisitas", DetailVisitsActivity.this);
            rvVideos.setHasFixedSize(true);
            rvVideos.setLayoutManager(new LinearLayoutManager(DetailVisitsActivity.this));
            rvVideos.setAdapter(videosAdapter);

        } else {

            // For a visit that is not finished, the "return" extra decides whether the expired
            // state is shown at all.
            String address = getIntent().getExtras().getString("return");

            Calendar calendar = Calendar.getInstance();
            Date currentFullDate = calendar.getTime();
            SimpleDateFormat formatSubmit = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

            String statusVisita = item.getStatus(), endDate = "", startDate ="";

            // Appending " 23:59:00" lets the end date count as the whole day. An end value of the
            // form yyyy-MM-dd becomes that day at 23:59:00, and the visit counts as expired only
            // after that minute has passed.
            endDate = item.getEnd() + " 23:59:00" ;
            startDate = item.getStart() + " 23:59:00";

            // A date that does not match the pattern is only printed, and the visibility stays as
            // the layout set it.
            try {
                Date endDateFormat = formatSubmit.parse(endDate);
                Date startDateFormat = formatSubmit.parse(startDate);

                // Only a visit opened from the history screen whose end time has passed loses its
                // check-in button and shows the not-completed panel.
                if (address != null) {
                    if (address.equals("historial")) {
                        //visita vencida (endDate < currentFullDate): no se podra hacer checkout
                        if(endDateFormat.before(currentFullDate)){
                            btnCheckin.setVisibility(View.GONE);
                            mlinearLayoutCompletado.setVisibility(View.GONE);
                            mlinearLayoutNoCompletado.setVisibility(View.VISIBLE);
                        }
                    }
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }


            // The answer, image and video lists stay hidden for any visit that is not finished.
            rvPreguntas.setVisibility(View.GONE);

            rvImagenes.setVisibility(View.GONE);

            rvVideos.setVisibility(View.GONE);
        }

    }

    /**
     * The remaining lifecycle methods forward each callback to the MapView so the map starts,
     * resumes, pauses and frees its resources along with the activity.
     */
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // Pause and destroy forward to the map before calling super, the reverse of the start and
        // resume order.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }
    /**
     * Keeps the map's state, and the visit id, project id and return screen that onCreate and the
     * back icon read after recreation.
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        outState.putSerializable("idVisita", idVisit);
        outState.putSerializable("idProyecto", idProyecto);
        outState.putSerializable("return", getIntent().getStringExtra("return"));
    }

    /**
     * Deleting images or videos is not possible from the detail screen; this handler and the video
     * one below do nothing.
     */
    @Override
    public void onDeleteFotoClick(int clickedValueIndex) {

    }

    @Override
    public void onDeleteVideoClick(int clickedValueIndex) {

    }
}
