/*
 * Makes one Firestore query on "visitas", filtered by the shopper field equal to the signed-in
 * user's uid, converts every returned document to Visit, and hands the list to ListAdapter in
 * "historial" mode. A progress dialog covers the read. On failure only a toast is shown and the
 * list stays unset.
 */
package com.example.scoppio_nativo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.adapters.ListAdapter;
import com.example.scoppio_nativo.models.Visit;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every visit of the signed-in shopper, whatever its status or dates, in "historial" mode.
 */
public class HistoryActivity extends AppCompatActivity {
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    FirebaseAuth auth = FirebaseAuth.getInstance();
    CircleImageView CIBackHistory;
    /**
     * Filled once by the query callback and then handed to the adapter as is.
     */
    List<Visit> elements = new ArrayList<>();
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        CIBackHistory = findViewById(R.id.CIBackHistory);
        // Created before the click listener so the dialog exists when the read starts below.
        dialog = new ProgressDialog(HistoryActivity.this);

        //Regresar a pantalla principal
        CIBackHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fresh MainActivity and closes this one, rather than returning through
                // the back stack.
                startActivity(new Intent(HistoryActivity.this, MainActivity.class));
                finish();
            }
        });

        dialog.setMessage("Cargando historial, espere un momento por favor.");
        dialog.show();

        // No ordering or date filter is applied, so every visit of the shopper comes back in
        // Firestore's default order by document id.
        db.collection("visitas")
                .whereEqualTo("shopper", auth.getCurrentUser().getUid())
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // Dismissed before the outcome is checked, so the dialog closes on success
                        // and on failure alike.
                        dialog.dismiss();
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                elements.add(document.toObject(Visit.class));
                            }
                            setVisitsView(elements);
                        } else {
                            Toast.makeText(HistoryActivity.this, "Ocurrio un error al traer la inf. de las visitas", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //Obtiene los datos en la forma de la variable elements y se muestran en la vista
    private void setVisitsView(List<Visit> elements) {
        // The mode string is passed on to ListAdapter unchanged.
        ListAdapter adaptador = new ListAdapter(elements, this, "historial");

        RecyclerView recyclerView = findViewById(R.id.historyRV);
        // Allowed because the list is given once and not resized here.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adaptador);
    }
}
