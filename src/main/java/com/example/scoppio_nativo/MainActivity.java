/*
 * Shows the home menu for a signed-in shopper and unlocks its entries based on that shopper's
 * Firestore record. onCreate sends users whose email is unverified to ConfirmActivity. For
 * everyone else, getUserInfo attaches a snapshot listener to the "shoppers" document; each event
 * fills mUser, recolors the menu by estatus and runs getVisistsFromShopper. That query keeps the
 * "creada" visits whose date range covers the current moment, and saveVisitsToLocalStorage writes
 * them as JSON under "visitas". saveVisitsCheckToLocalStorage then adds each visit's project data
 * and stores the result under "mvisits". A connectivity receiver is registered in onStart and
 * unregistered in onStop, and the Firestore listener is removed in onDestroy.
 */
package com.example.scoppio_nativo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.example.scoppio_nativo.databinding.ActivityMainBinding;
import com.example.scoppio_nativo.models.User;
import com.example.scoppio_nativo.models.Visit;
import com.example.scoppio_nativo.models.VisitCheck;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class MainActivity extends AppCompatActivity {
    public CardView card1,card2,card3,card4;

    /**
     * Private "main" preferences file used by all the storage helpers. onCreate reads the keys
     * "respuestas" and "storage", and the visit helpers write "visitas" and "mvisits".
     */
    SharedPreferences preferences;
    /**
     * Created in onCreate and dismissed in both the completion and failure callbacks of the visits
     * query.
     */
    ProgressDialog dialog;
    /**
     * Replaced with a fresh list on each successful visits query, so a later snapshot event does
     * not append to results from an earlier one.
     */
    List<Visit>elements=new ArrayList<>();

    /**
     * One receiver per activity instance, reused by every onStart/onStop pair.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    @Override
    protected void onStart() {

        // Registered each time the activity becomes visible. onStop must unregister it to keep the
        // pair balanced, because unregisterReceiver throws for a receiver that is not currently
        // registered.
        IntentFilter intentFilter=new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeListener,intentFilter);


        super.onStart();
    }

    @Override
    protected void onStop() {
        unregisterReceiver(networkChangeListener);
        super.onStop();
    }

    FirebaseAuth mAuth;
    FirebaseFirestore mFirestore;
    StorageReference mStorage;

    /**
     * Handle of the shopper snapshot listener, kept so that onDestroy can detach it; otherwise
     * events would keep arriving and touching this activity's views after it is gone.
     */
    ListenerRegistration mListener;

    /**
     * Null until the first snapshot arrives, and replaced by every later snapshot. The click
     * handlers check for null before using it.
     */
    User mUser;

    /**
     * Shared serializer, used for the profile intent extra and for the visit lists stored in
     * preferences.
     */
    Gson gson=new Gson();

    VisitCheck mvisit;

    private AppBarConfiguration mAppBarConfiguration;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Firebase handles must be obtained before the auth check and getUserInfo below use
        // them.
        mAuth =FirebaseAuth.getInstance();
        mFirestore =FirebaseFirestore.getInstance();
        mStorage = FirebaseStorage.getInstance().getReference();

        dialog=new ProgressDialog(this);

        // getString returns null for a key that has never been written, and the null checks
        // further down depend on that.
        preferences=  getSharedPreferences("main", Context.MODE_PRIVATE);
        String respuestas=preferences.getString("respuestas",null);
        String storage=preferences.getString("storage",null);

        // The binding has to be set as the content view before findViewById, or the toast layout
        // lookup would return null.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The custom toast layout is made visible only when a "storage" value is saved in
        // preferences.
        LinearLayout ll_toast=findViewById(R.id.ll_custom_toast_ok);

        setSupportActionBar(binding.appBarMain.toolbar);

        // This dereferences getCurrentUser() directly, so reaching this activity requires a
        // signed-in Firebase user.
        if (!mAuth.getCurrentUser().isEmailVerified()){
            // finish() does not stop onCreate. The click handlers below are still wired, but
            // getUserInfo never runs, so mUser stays null and the gated entries show the toast.
            startActivity(new Intent(MainActivity.this,ConfirmActivity.class));
            finish();
        }else {
            getUserInfo();
        }

        //mostrar
        if (storage!=null){
            Log.d("storage", storage);
            ll_toast.setVisibility(View.VISIBLE);

        }else{
            ll_toast.setVisibility(View.GONE);
        }
        if(respuestas!=null){
            Log.d("respuestas", respuestas);
        }

        // Cards 1–3 and their image buttons lead to the map, visits and history screens. Each card
        // and its button share the same gate, so tapping the icon behaves exactly like tapping the
        // card.
        binding.cardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mUser is filled asynchronously by the snapshot listener in getUserInfo. Access
                // is allowed only once it has arrived and isActivo() is true.
                if(mUser == null || !mUser.isActivo()){
                            Toast.makeText(MainActivity.this, "No puedes acceder a esta vista hasta que te acepten.",Toast.LENGTH_SHORT).show();
                }else {
                    startActivity(new Intent(MainActivity.this,MapActivity.class));
                }
            }
        });
        binding.imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mUser == null || !mUser.isActivo()){
                    Toast.makeText(MainActivity.this, "No puedes acceder a esta vista hasta que te acepten.",Toast.LENGTH_SHORT).show();
                }else {
                    startActivity(new Intent(MainActivity.this,MapActivity.class));
                }
            }
        });
        // Same gate as the map entry; this one opens VisitsActivity.
        binding.cardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUser == null || !mUser.isActivo()){
                    Toast.makeText(MainActivity.this, "No puedes acceder a esta vista hasta que te acepten.",Toast.LENGTH_SHORT).show();
                }else {
                    startActivity(new Intent(MainActivity.this,VisitsActivity.class));
                }
            }
        });
        binding.imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUser == null || !mUser.isActivo()){
                    Toast.makeText(MainActivity.this, "No puedes acceder a esta vista hasta que te acepten.",Toast.LENGTH_SHORT).show();
                }else {
                    startActivity(new Intent(MainActivity.this,VisitsActivity.class));
                }
            }
        });
        // Same gate; this one opens HistoryActivity.
        binding.cardView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUser == null || !mUser.isActivo()){
                    Toast.makeText(MainActivity.this, "No puedes acceder a esta vista hasta que te acepten.",Toast.LENGTH_SHORT).show();
                }else {
                    startActivity(new Intent(MainActivity.this,HistoryActivity.class));
                }
            }
        });
        binding.imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUser == null || !mUser.isActivo()){
                    Toast.makeText(MainActivity.this, "No puedes acceder a esta vista hasta que te acepten.",Toast.LENGTH_SHORT).show();
                }else {
                    startActivity(new Intent(MainActivity.this,HistoryActivity.class));
                }
            }
        });
        // The profile needs only a loaded mUser, not an active one. mUser is serialized to JSON
        // under the extra "datauser", so the receiving screen must read it back into the same User
        // shape.
        binding.cardView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUser == null) return;
                Intent i=new Intent(MainActivity.this, ProfileActivity.class);
                String UserData=gson.toJson(mUser);
                Log.d("user", UserData);
                i.putExtra("datauser",UserData);
                startActivity(i);


            }
        });
        // Mirrors the cardView4 handler.
        binding.imageButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUser == null) return;
                Intent i=new Intent(MainActivity.this, ProfileActivity.class);
                String UserData=gson.toJson(mUser);
                Log.d("user", UserData);
                i.putExtra("datauser",UserData);
                startActivity(i);

            }
        });
        // Signs out unconditionally, whether or not mUser has loaded.
        binding.cardView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("sesion","cerrar sesion");
                logOut();
            }
        });
        binding.imageButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("sesion","cerrar sesion");
                logOut();
            }
        });
        // The listener makes this button visible only when estatus is 2. The rejection reason is
        // rendered as HTML in legacy mode.
        binding.btnRechazado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialog=new AlertDialog.Builder(MainActivity.this);
                dialog.setTitle("Detalles de rechazo.");
                dialog.setMessage(HtmlCompat.fromHtml(mUser.getMotivoRechazo(),HtmlCompat.FROM_HTML_MODE_LEGACY));
                dialog.setPositiveButton("Cerrar",null);
                dialog.create().show();
            }
        });

    }

    /**
     * The document id is the auth uid. The listener fires once with the current document and again
     * on every change, and each event reruns the visit query and the preference writes.
     */
    private void getUserInfo(){
        mListener=mFirestore.collection("shoppers").document(mAuth.getCurrentUser().getUid())
                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(@Nullable DocumentSnapshot value, @Nullable FirebaseFirestoreException e) {
                        // A null value (for example when e is set) or a missing document leaves
                        // mUser and the UI exactly as they were.
                        if (value !=null&& value.exists()){
                            mUser=value.toObject(User.class);

                            // Uses the uid stored in the document itself, not the auth uid, as the
                            // shopper filter.
                            getVisistsFromShopper(mUser.getUid());
                            //cambiar color de iconos
                            if (mUser.getEstatus()!=1){
                                binding.cardView1.setCardBackgroundColor(Color.rgb(129,125,125));
                                binding.imageButton1.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(129,125,125)));
                                binding.cardView2.setCardBackgroundColor(Color.rgb(129,125,125));
                                binding.imageButton2.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(129,125,125)));
                                binding.cardView3.setCardBackgroundColor(Color.rgb(129,125,125));
                                binding.imageButton3.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(129,125,125)));
                            }else{
                                binding.cardView1.setCardBackgroundColor(Color.WHITE);
                                binding.imageButton1.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                                binding.cardView2.setCardBackgroundColor(Color.WHITE);
                                binding.imageButton2.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                                binding.cardView3.setCardBackgroundColor(Color.WHITE);
                                binding.imageButton3.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                            }
                            //  mostrar el boton de rechazado

                                if(mUser.getEstatus()==2){
                                    binding.btnRechazado.setVisibility(View.VISIBLE);
                                }else {
                                    binding.btnRechazado.setVisibility(View.GONE);
                                }
                                // A shopper with estatus 1 but activo false is signed out and sent
                                // to LoginActivity as soon as such a snapshot arrives.
                                if (mUser.getEstatus()==1 && mUser.isActivo()==false){
                                    logOut();
                                }

                        }
                    }
                });
    }


    /**
     * Both listeners are attached, and a completion listener fires on failure too. On failure, the
     * completion callback dismisses the dialog and skips the isSuccessful branch. The failure
     * listener then dismisses it again, shows the toast and closes the activity.
     */
    private void getVisistsFromShopper(String uid) {
        //validad si tienes visistas pendiente


        mFirestore.collection("visitas").whereEqualTo("status","creada").
                whereEqualTo("shopper",uid).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        dialog.dismiss();
                        if (task.isSuccessful()){
                            elements=new ArrayList<>();
                            for(QueryDocumentSnapshot doc:task.getResult()){
                                Visit v = doc.toObject(Visit.class);

                                // getTime yields the current instant whatever zone the Calendar
                                // uses. The bounds below are parsed in the formatter's default
                                // time zone.
                                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Mexico_City"));
                                Date currentLocalTime = calendar.getTime();


                                // Formato de las fechas de inicio y fin de la visita
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

                                try {

                                    // Start and end are expected as "yyyy-MM-dd" dates. The
                                    // appended times make the range run from 00:00:00 on the start
                                    // day to 23:59:00 on the end day. A visit whose start and end
                                    // are the same day matches from midnight to 23:59:00 of that
                                    // day, but not during its final minute.
                                    Date endTime = dateFormat.parse(v.getEnd()+" 23:59:00");
                                    Date startTime = dateFormat.parse(v.getStart()+" 00:00:00");


                                    // Solo visitas cuyo periodo incluye la fecha actual
                                    if ((startTime.before(currentLocalTime)||startTime.equals(currentLocalTime))&&
                                            (endTime.after(currentLocalTime)||endTime.equals(currentLocalTime))){
                                        //capturar visitas
                                        elements.add(v);

                                    }



                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }





                            }
                            // Runs even when nothing matched, so "visitas" is overwritten with an
                            // empty JSON array rather than keeping older data.
                            saveVisitsToLocalStorage(elements);

                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        dialog.dismiss();
                        Toast.makeText(MainActivity.this, "Ocurrio un error al traer la inf. de las visitas",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });


    }
    /**
     * Writes the plain list under "visitas" first, then starts the project lookups. The stored
     * "visitas" JSON therefore never contains the project data added later.
     */
    private void saveVisitsToLocalStorage(List<Visit> visitas) {



        SharedPreferences.Editor editor = preferences.edit();

        // Convierte la información a JSON usando Gson
        String visitasJson = gson.toJson(visitas);
        editor.putString("visitas", visitasJson);
        editor.apply();
        saveVisitsCheckToLocalStorage(visitas);
    }

    /**
     * Starts one project fetch per visit. Callbacks can finish in any order, so the "mvisits" list
     * follows arrival order. After each arrival the whole list collected so far is rewritten.
     * Visits whose project fetch fails or whose project document does not exist are left out. For
     * an empty input nothing is written, and "mvisits" keeps its previous value.
     */
    private void saveVisitsCheckToLocalStorage(List<Visit> visitas) {
        SharedPreferences.Editor editor = preferences.edit();

        List<Visit> newVisitsToCheck = new ArrayList<>();

        for (int i = 0; i < visitas.size(); i++) {
            // The index is copied into a final local so the anonymous callback can capture it.
            final int finalI = i;
            mFirestore.collection("proyectos").document(visitas.get(i).getProyecto()).get()
                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                            if (task.isSuccessful()) {
                                DocumentSnapshot document = task.getResult();
                                if (document.exists()) {
                                    // Agrega la información de Project a la visita
                                    visitas.get(finalI).setVerinformacion(document.getData());
                                    newVisitsToCheck.add(visitas.get(finalI));

                                    // Convierte la lista a JSON y guárdala en Local Storage
                                    String visitasJson = gson.toJson(newVisitsToCheck);
                                    editor.putString("mvisits", visitasJson);
                                    editor.apply();
                                }
                            }
                        }
                    });
        }
    }


    /**
     * Writes the list under the caller's key. Then, for each element, it fetches the visit
     * document, builds a VisitCheck from it and fetches that visit's project. Each result is
     * appended to one shared list, which is saved under "mvisits" with commit, a synchronous
     * write.
     */
    private void setLocalStorage(String keyVisit,List<Visit>elements) {

        SharedPreferences.Editor editor=preferences.edit();

        String visitJson=gson.toJson(elements);
        List<VisitCheck> visitCheck=new ArrayList<>();



        editor.putString(keyVisit,visitJson);
        editor.apply();

        for (int i=0; i<elements.size();i++){

            //obtener informacion de proyecto al que trabaja
                mFirestore.collection("visitas").document(elements.get(i).getId()).get()
                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<DocumentSnapshot> task_visita) {
                                DocumentSnapshot document = task_visita.getResult();

                                VisitCheck mvisit=document.toObject(VisitCheck.class);

                                mFirestore.collection("proyectos").document(mvisit.getProyecto()).get()
                                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                                            @Override
                                            public void onComplete(@NonNull Task<DocumentSnapshot> task_p) {
                                                if (task_p.isSuccessful()){

                                                    // This existence test checks the visit document
                                                    // captured from the outer callback. The project data
                                                    // itself comes from task_p.
                                                    if (document.exists()){
                                                        DocumentSnapshot d=task_p.getResult();
                                                        Map<String, Object> miMapa = d.getData();

                                                        mvisit.setVerinformacion(miMapa);

                                                        visitCheck.add(mvisit);



                                                        String v=gson.toJson(visitCheck);
                                                        editor.putString("mvisits",v);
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
     * Signs out before starting LoginActivity, so the login screen starts with no current user.
     * Stored preferences are left as they are.
     */
    private void logOut() {
        mAuth.signOut();
        startActivity(new Intent(MainActivity.this,LoginActivity.class));
        finish();
        Toast.makeText(MainActivity.this,"Se cerro la sesión",Toast.LENGTH_LONG).show();
    }
    /**
     * Removes every key in the preferences file that the editor belongs to, and writes
     * asynchronously via apply.
     */
    private void clearLocalStorage(SharedPreferences.Editor editor){
        editor.clear();
        editor.apply();
    }

    /**
     * Hands up-navigation to the navigation controller and falls back to the default behavior when
     * it does not consume the event.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * The null check covers the unverified-email path, where getUserInfo never ran and no listener
     * exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mListener!=null){
            mListener.remove();
        }
    }

    /**
     * Returns true without inflating any items into the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
