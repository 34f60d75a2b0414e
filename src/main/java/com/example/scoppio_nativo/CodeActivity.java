/*
 * Checks a registration code typed by the user against Firestore before letting them register. The
 * query matches documents in "Codigos" whose "codigo" equals the input and whose "status" is "Sin
 * asignar". On a match it opens RegisterActivity with the code and the matched document's id, then
 * closes itself. A separate text link goes back to LoginActivity.
 */
package com.example.scoppio_nativo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public class CodeActivity extends AppCompatActivity {
    TextInputEditText mTextInputCode;
    Button mButtonVerificar;
    TextView mtextviewLogin;
    ProgressDialog dialog;
    FirebaseFirestore mFirestore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);
        mTextInputCode = findViewById(R.id.textInputcodigo);
        mButtonVerificar = findViewById(R.id.btnVerificar);
        mtextviewLogin = findViewById(R.id.textviewLogin);
        dialog = new ProgressDialog(this);
        mFirestore = FirebaseFirestore.getInstance();


        mtextviewLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CodeActivity.this, LoginActivity.class));
                finish();
            }
        });

        mButtonVerificar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = mTextInputCode.getText().toString();
                // The input is not trimmed, so spaces count as part of the code. Only an empty
                // field is refused before the query runs.
                if (!code.isEmpty()) {
                    dialog.setMessage("Verificando código de registro.");
                    dialog.show();
                    // Both filters must hold, so a code that exists with any other status returns
                    // no documents and is treated as wrong.
                    mFirestore.collection("Codigos").whereEqualTo("codigo", code).whereEqualTo("status", "Sin asignar").get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                            // A failed query shows an error; a code with no match is refused.
                            if (task.isSuccessful()) {
                                if (task.getResult().size() > 0) {
                                    // The dialog is dismissed on every outcome before the next
                                    // screen or the toast appears.
                                    dialog.dismiss();
                                    // One RegisterActivity is started per matching document. Each
                                    // carries the typed code and that document's id under the
                                    // extras "codigoRegistro" and "idcodigoRegistro".
                                    for (QueryDocumentSnapshot documento:task.getResult()){
                                        Intent i = new Intent(CodeActivity.this, RegisterActivity.class);
                                        i.putExtra("codigoRegistro",code);
                                        i.putExtra("idcodigoRegistro",documento.getId());
                                        startActivity(i);
                                        finish();
                                    }
                                } else {
                                    dialog.dismiss();
                                    Toast.makeText(CodeActivity.this, "El código de registro no es correcto.", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                dialog.dismiss();
                                Toast.makeText(CodeActivity.this, "Ocurrio un error intentelo nuevamente", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    Toast.makeText(CodeActivity.this, "Debes de ingresar un código de registro.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
