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

/**
 * Screen that asks Firebase Auth to email a password-reset link to the address typed in.
 */
public class RecoverActivity extends AppCompatActivity {
    FirebaseAuth auth;
    Button btnReset;
    EditText emailEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover);
        this.auth = FirebaseAuth.getInstance();
        this.btnReset = findViewById(R.id.btnReset);
        this.emailEditText = findViewById(R.id.emailEditText);
        this.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = RecoverActivity.this.emailEditText.getText().toString();
                // Only an empty field is stopped here; the text is sent untrimmed, so whitespace
                // or a malformed address reaches Firebase and ends in the error toast.
                if (email.isEmpty()) {
                    // The 0 duration is Toast.LENGTH_SHORT.
                    Toast.makeText(RecoverActivity.this, "Debe llenar el campo de Email para continuar", 0).show();
                } else {
                    RecoverActivity.this.auth.sendPasswordResetEmail(email).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            // On failure the field keeps its text so the user can retry.
                            if (task.isSuccessful()) {
                                RecoverActivity.this.emailEditText.setText("");
                                // This activity is not finished, so Back from the login screen
                                // returns here with the field cleared.
                                RecoverActivity.this.startActivity(new Intent(RecoverActivity.this, LoginActivity.class));
                                Toast.makeText(RecoverActivity.this, "Se envió el enlace para reestablecer su contraseña", 0).show();
                                return;
                            }
                            Toast.makeText(RecoverActivity.this, "Ocurrio un error intentelo nuevamente", 0).show();
                        }
                    });
                }
            }
        });
    }
}
