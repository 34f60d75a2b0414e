/*
 * Screen that asks Firebase Authentication to email a password-reset link to the typed address.
 * The click handler rejects an empty field, then calls sendPasswordResetEmail, whose completion
 * callback either clears the field, opens LoginActivity and confirms, or shows an error toast.
 */
package com.example.scoppio_nativo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class RecoverActivity extends AppCompatActivity {
    FirebaseAuth auth;
    Button btnReset;
    EditText emailEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover);
        // Assigned before the listener is set, so no click can reach a null auth.
        auth = FirebaseAuth.getInstance();
        btnReset = findViewById(R.id.btnReset);
        emailEditText = findViewById(R.id.emailEditText);
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not trimmed, so only a truly empty field is refused; spaces alone go to Firebase
                // as typed.
                String email = emailEditText.getText().toString();
                if (email.isEmpty()) {
                    Toast.makeText(RecoverActivity.this, "Debe llenar el campo de Email para continuar", Toast.LENGTH_SHORT).show();
                } else {
                    auth.sendPasswordResetEmail(email).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                emailEditText.setText("");
                                // This activity is not finished, so it stays on the back stack
                                // under LoginActivity.
                                startActivity(new Intent(RecoverActivity.this, LoginActivity.class));
                                Toast.makeText(RecoverActivity.this, "Se envió el enlace para reestablecer su contraseña", Toast.LENGTH_SHORT).show();
                                // Stops the error toast below from also showing after success.
                                return;
                            }
                            Toast.makeText(RecoverActivity.this, "Ocurrio un error intentelo nuevamente", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
}
