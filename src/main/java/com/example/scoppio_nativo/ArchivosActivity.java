/*
 * Lets the user take photos through ImagePicker and record videos with the system camera, shows
 * each kind in a two-column grid, uploads them to Firebase Storage and writes their download URLs
 * into one Firestore "visitas" document. The "video" and "foto" intent extras, when equal to "Si",
 * show each section and decide which lists must be non-empty before upload. Selected files live in
 * two pairs of parallel lists: URIs for uploading and strings for the adapters, kept aligned by
 * the delete callbacks. All uploads start at once, and the Firestore write happens when the count
 * of download URLs of each kind equals the count of selected files.
 */
package com.example.scoppio_nativo;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.adapters.ImagesAdapter;
import com.example.scoppio_nativo.adapters.VideosAdapter;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both adapters call back into this activity through onDeleteFotoClick and onDeleteVideoClick,
 * passing a grid position.
 */
public class ArchivosActivity extends AppCompatActivity implements ImagesAdapter.ListItemClick, VideosAdapter.ListItemClick {
    /**
     * Request code that onActivityResult matches to accept a recorded video.
     */
    private static int VIDEO_RECORD_CODE = 1001;
    private static int IMAGE_CAPTURE_CODE = 1002;
    /**
     * Request code passed with the camera permission request.
     */
    private static int CAMERA_PERMISSION_CODE = 100;
    //Accedemos al storage
    StorageReference storageRef = FirebaseStorage.getInstance().getReference();
    /**
     * Video URIs to upload. Index i here and in arrayVideosString is the same video, since
     * additions and removals touch both lists at one position.
     */
    List<Uri> arrVideos = new ArrayList<>();
    /**
     * Download URLs of finished video uploads, appended as each callback arrives, so their order
     * can differ from arrVideos. The list is cleared before each upload attempt.
     */
    List<String> arrUrlVideos = new ArrayList<>();
    List<String> arrayVideosString = new ArrayList<>();
    RecyclerView rvVideosCheck;
    RecyclerView rvImagesCheck;
    /**
     * Photo URIs to upload, parallel to arrImagenesString in the same way as the video lists.
     */
    List<Uri> arrImagenes = new ArrayList<>();
    /**
     * Download URLs of finished photo uploads. Its size, compared with arrImagenes, is the photo
     * half of the completion test.
     */
    List<String> arrUrlImagenes = new ArrayList<>();
    List<String> arrImagenesString = new ArrayList<>();

    FloatingActionButton abImagenes;
    FloatingActionButton abVideos;
    Button btnUpload;
    /**
     * idvisita names the Firestore document to update. mvideo and mfoto enable the video and photo
     * sections when equal to "Si".
     */
    String idvisita,mvideo,mfoto;
    VideosAdapter videosAdapter;
    ImagesAdapter imagesAdapter;

    /**
     * Shared progress dialog. The upload button shows it, and the first failing callback or the
     * result of the Firestore write dismisses it.
     */
    ProgressDialog dialog;

    LinearLayout mlinearLayoutVideo; LinearLayout mlinearLayoutFoto;
    Button btndespues;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archivos);
        abImagenes = findViewById(R.id.abImagenes);
        abVideos = findViewById(R.id.abVideos);
        btnUpload = findViewById(R.id.btnGuardar);
        rvVideosCheck = findViewById(R.id.rvVideosCheck);
        rvImagesCheck = findViewById(R.id.rvImagesCheck);
        btndespues = findViewById(R.id.btnDespues);

        mlinearLayoutVideo = findViewById(R.id.linearLayoutVideo);
        mlinearLayoutFoto = findViewById(R.id.linearLayoutFoto);

        dialog = new ProgressDialog(this);
        // All three extras are read once here. The upload button and the completion checks use
        // them later.
        idvisita = getIntent().getStringExtra("idvisita");
        mvideo = getIntent().getStringExtra("video");
        mfoto = getIntent().getStringExtra("foto");

        Log.d("TAG",idvisita);

        // finish() does not end this method, so the listeners below are still set up on a device
        // without a camera.
        if (isCamaraPresentInPhone()) getCamaraPermission();
        else finish();

        // Only an exact "Si" changes a section's visibility. Any other value leaves the visibility
        // set in the layout.
        if (mvideo.equals("Si")) mlinearLayoutVideo.setVisibility(View.VISIBLE);
        if (mfoto.equals("Si")) mlinearLayoutFoto.setVisibility(View.VISIBLE);
        abVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordVideo();
            }
        });

        abImagenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                captureImage();
            }
        });

        //Subir imagenes y videos
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch needs at least one file of every enabled kind. If neither flag is
                // "Si", the button does nothing. A new try starts with no URLs.
                arrUrlImagenes.clear();
                arrUrlVideos.clear();
                // The three branches cover both kinds, photos only and videos only. In each
                // branch, an empty required list only shows a toast and starts nothing.
                if (mvideo.equals("Si") && mfoto.equals("Si")){
                    if (arrVideos.size() > 0 && arrImagenes.size() > 0){
                        dialog.setMessage("Subiendo archivos, espere un momento por favor.");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                        // Every upload starts here without waiting for the others. With 2 photos
                        // and 1 video, three uploads run, and the check passes only when the third
                        // URL lands, at 2 == 2 and 1 == 1.
                        for (int i = 0; i < arrImagenes.size() ; i++) {
                            // Whichever URL, image or video, completes both lists triggers
                            // updateVisit.
                            if (i == arrImagenes.size() - 1) uploadImages(arrImagenes.get(i),"si","si");
                            else uploadImages(arrImagenes.get(i),"no","si");
                        }
                        for (int i = 0; i < arrVideos.size() ; i++) {
                            if (i == arrVideos.size() - 1) uploadVideo(arrVideos.get(i),"si");
                            else uploadVideo(arrVideos.get(i),"no");
                        }
                    }else {
                        Toast.makeText(ArchivosActivity.this, "No has cargado ningún archivo.", Toast.LENGTH_SHORT).show();
                    }
                }else if (!mvideo.equals("Si") && mfoto.equals("Si")){
                    if (arrImagenes.size() > 0 ){
                        dialog.setMessage("Subiendo archivos, espere un momento por favor.");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                        // Photo-only branch. arrUrlVideos was just cleared, so the completion
                        // check in uploadImages also needs arrVideos to be empty.
                        for (int i = 0; i < arrImagenes.size() ; i++) {
                            if (i == arrImagenes.size() - 1) uploadImages(arrImagenes.get(i),"si","si");
                            else uploadImages(arrImagenes.get(i),"no","si");
                        }
                    }else {
                        Toast.makeText(ArchivosActivity.this, "No has cargado ningún archivo.", Toast.LENGTH_SHORT).show();
                    }
                }else if (mvideo.equals("Si") && !mfoto.equals("Si")){
                    if (arrVideos.size() > 0 ){
                        dialog.setMessage("Subiendo archivos, espere un momento por favor.");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                        // Video-only branch. uploadVideo's check likewise needs arrImagenes to be
                        // empty, since no photo URL will arrive.
                        for (int i = 0; i < arrVideos.size() ; i++) {
                            if (i == arrVideos.size() - 1) uploadVideo(arrVideos.get(i),"si");
                            else uploadVideo(arrVideos.get(i),"no");
                        }
                    }else {
                        Toast.makeText(ArchivosActivity.this, "No has cargado ningún archivo.", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });


        // Returns to MainActivity without uploading anything or writing to Firestore.
        btndespues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ArchivosActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });
    }


    /**
     * Uploads one photo, fetches its download URL, adds it to arrUrlImagenes and then runs the
     * shared completion check. updateVisit is reached only when send is "si". A failure while
     * uploading or while getting the URL dismisses the dialog and shows a toast. URLs already
     * collected stay in the list until the next button press clears them.
     */
    private void uploadImages(Uri filePathImagenes, String last, String send){

        Long millis = System.currentTimeMillis();

        // The path is "Archivos/" plus the current time in milliseconds and a random UUID, so two
        // uploads started in the same millisecond still get distinct names.
        final StorageReference imagenesRef = storageRef.child("Archivos/"+millis+"_"+UUID.randomUUID());
        imagenesRef.putFile(filePathImagenes).addOnCompleteListener(new OnCompleteListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<UploadTask.TaskSnapshot> task) {
                // isSuccessful is false for both failed and cancelled uploads. In either case no
                // URL is requested.
                if (task.isSuccessful()){
                    imagenesRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri uri) {
                            String urlFoto = uri.toString();
                            arrUrlImagenes.add(urlFoto);
                            // Counting URLs against selected files acts as a completion counter. A
                            // failed upload never adds a URL, so the count is never reached and
                            // updateVisit is not called. Videos, if any, must all be in too.
                            if (arrUrlImagenes.size() == arrImagenes.size() && arrUrlVideos.size() == arrVideos.size()){
                                if (send.equals("si")){
                                    updateVisit();
                                }
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            dialog.dismiss();
                            Toast.makeText(ArchivosActivity.this, "No se pudieron subir las imagenes", Toast.LENGTH_LONG).show();
                        }
                    });
                }else {
                    dialog.dismiss();
                    Toast.makeText(ArchivosActivity.this, "No se pudieron subir las imagenes", Toast.LENGTH_LONG).show();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                dialog.dismiss();
                Toast.makeText(ArchivosActivity.this, "No se pudieron subir las imagenes", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same flow as uploadImages, but under "Videos/". When every video and every image has a URL,
     * it calls updateVisit.
     */
    private void uploadVideo(Uri filePathVideo, String last) {
        //Creamos una carpeta para almacenar en storage
        Long millis = System.currentTimeMillis(); //Asigamos un nombre al azar
        final StorageReference videoRef = storageRef.child("Videos/"+millis+"_"+UUID.randomUUID());
        videoRef.putFile(filePathVideo).addOnCompleteListener(new OnCompleteListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<UploadTask.TaskSnapshot> task) {
                if (task.isSuccessful()){
                    videoRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri uri) {
                            String urlvideo = uri.toString();
                            Log.i("Video", "Se subio el video Correctamente" + urlvideo);
                            arrUrlVideos.add(urlvideo);
                            // In the combined branch the write waits for the image URLs too.
                            if (arrUrlVideos.size() == arrVideos.size() && arrUrlImagenes.size() == arrImagenes.size()){
                                updateVisit();
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            dialog.dismiss();
                            Toast.makeText(ArchivosActivity.this, "No se pudo guardar el video", Toast.LENGTH_LONG).show();
                        }
                    });
                }else {
                    dialog.dismiss();
                    Toast.makeText(ArchivosActivity.this, "No se pudo guardar el video", Toast.LENGTH_LONG).show();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                dialog.dismiss();
                Toast.makeText(ArchivosActivity.this, "No se pudo guardar el video", Toast.LENGTH_LONG).show();
            }
        });

    }

    //Guardamos en firestore
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    private void updateVisit() {
        // update() changes only the two listed fields and fails if the document does not exist.
        // Both lists are written whole, so in the video-only branch imagenes_data becomes an empty
        // list, replacing any earlier value. On failure the screen stays open, and pressing the
        // button again uploads every file anew.
        DocumentReference docVisit = db.collection("visitas").document(idvisita);
        Map<String, Object> updateVisita = new HashMap<>();
        updateVisita.put("videos_data",arrUrlVideos);
        updateVisita.put("imagenes_data", arrUrlImagenes);
        docVisit.update(updateVisita)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        dialog.dismiss();
                        Toast.makeText(ArchivosActivity.this, "Se guardaron los datos", Toast.LENGTH_LONG).show();

                        Intent i = new Intent(ArchivosActivity.this, MainActivity.class);
                        startActivity(i);
                        finish();
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        dialog.dismiss();
                        Toast.makeText(ArchivosActivity.this, "No se guardaron los datos", Toast.LENGTH_LONG).show();
                    }
        });

    }

    private boolean isCamaraPresentInPhone(){
        // FEATURE_CAMERA_ANY counts any camera: front, back or external.
        if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)){
            return true;
        }else return false;
    }

    private void getCamaraPermission() {

        // Asks only when the permission is currently denied, with CAMERA_PERMISSION_CODE as the
        // request code.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
        }
    }

    private void recordVideo() {
        // The result comes back through the older onActivityResult path and is matched by
        // VIDEO_RECORD_CODE, not through the launcher used for photos.
        Intent CamaraVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        startActivityForResult(CamaraVideo, VIDEO_RECORD_CODE);
    }

    private void captureImage() {
        // ImagePicker builds its picker intent with compress(512) and hands it to this callback,
        // which launches it on cameraActivityResultLauncher. The callback returns null for the
        // Kotlin Unit return type.
        ImagePicker.with(this) .compress(512).createIntent(new Function1<Intent, Unit>() {
            @Override
            public Unit invoke(Intent intent) {
                cameraActivityResultLauncher.launch(intent);
                return null;
            }
        });
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. Registering later, for example inside a click handler, throws.
     */
    private ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if(result.getResultCode() == Activity.RESULT_OK){
                        //Image Uri will not be null for RESULT_OK
                        Uri fileUri = result.getData().getData();
                        Log.i("Fotos", "Uri de la imagen" + result.getData().getData());
                        // The URI and its string go in at the same position of the two parallel
                        // lists.
                        arrImagenes.add(fileUri);
                        arrImagenesString.add(fileUri.toString());

                        // Every new photo sets a new adapter and layout manager built from the
                        // full string list. The grid then scrolls to the last item, which is the
                        // newest photo.
                        imagesAdapter = new ImagesAdapter(arrImagenesString,"checkin",ArchivosActivity.this);
                        rvImagesCheck.setHasFixedSize(true);
                        rvImagesCheck.setLayoutManager(new GridLayoutManager(ArchivosActivity.this,2));
                        rvImagesCheck.setAdapter(imagesAdapter);
                        rvImagesCheck.smoothScrollToPosition(rvImagesCheck.getAdapter().getItemCount() - 1);

                    }else {
                        // On any result other than OK, including a cancel, nothing is added to the
                        // lists.
                        Log.i("Fotos", "Uri de la imagen" + result.getData().getData());
                        Toast.makeText(ArchivosActivity.this, "No se pudo acceder al recurso", Toast.LENGTH_LONG).show();
                    }

                }
            });

    // Resultado de la grabacion de video y de la captura nativa de imagenes
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts a video only for VIDEO_RECORD_CODE with RESULT_OK. Its URI and string are
        // appended at the same position, and the video grid then gets a new adapter built from the
        // whole list.
        if (requestCode == VIDEO_RECORD_CODE && resultCode == RESULT_OK){
            arrayVideosString.add(data.getData().toString());
            arrVideos.add(data.getData());

            videosAdapter = new VideosAdapter(arrayVideosString,"checkIn",this);
            rvVideosCheck.setHasFixedSize(true);
            rvVideosCheck.setLayoutManager(new GridLayoutManager(this,2));
            rvVideosCheck.setAdapter(videosAdapter);
        }else if (resultCode == RESULT_CANCELED) {
            Toast.makeText(this, "El usuario Cancelo grabar video", Toast.LENGTH_SHORT).show();
        }else if (requestCode == IMAGE_CAPTURE_CODE && resultCode == Activity.RESULT_OK){
            Log.i("Fotos", "Uri de la imagen Nativ " +data.getData());
            Log.i("Fotos", "Codigos imagenes " + requestCode + " " + resultCode);
        } else {
            Log.i("Fotos", "Codigos imagenes " + requestCode + " " + resultCode);
            Log.i("Fotos", "Ocurrio un error al capturar mulimedia "+requestCode+" "+resultCode);
        }
    }

    @Override
    public void onDeleteFotoClick(int position) {
        // Removes the same position from both photo lists so they stay aligned, then tells the
        // adapter which item went away.
        arrImagenesString.remove(position);
        arrImagenes.remove(position);
        imagesAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onDeleteVideoClick(int position) {
        // Video counterpart: the same position is removed from both video lists before the adapter
        // is notified.
        arrayVideosString.remove(position);
        arrVideos.remove(position);
        videosAdapter.notifyItemRemoved(position);
    }
}
