/*
 * Reads email and password, rejects the attempt locally when either is empty, and otherwise calls
 * signInWithEmailAndPassword with a progress dialog shown. On success it opens MainActivity and
 * finishes, so Back cannot return to the login form. On failure it shows a single generic message.
 * The two text links open the registration path (CodeActivity) and password recovery
 * (RecoverActivity) on top of this screen.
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
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Signs the shopper in with email and password through Firebase Auth and opens MainActivity, which
 * sends an unverified account on to ConfirmActivity.
 */
public class LoginActivity extends AppCompatActivity {
    TextInputEditText mEmailEditText, mPasswordEditText;
    Button mSingInButton;
    TextView mTextviewRegister, mTextviewOlvidaste;
    ProgressDialog dialog;
    /**
     * Obtained in onCreate before any listener can use it.
     */
    FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mEmailEditText = findViewById(R.id.emailEditText);
        mPasswordEditText = findViewById(R.id.passwordEditText);
        mSingInButton = findViewById(R.id.singInButton);
        mTextviewRegister = findViewById(R.id.textviewRegister);
        mTextviewOlvidaste = findViewById(R.id.textviewOlvidaste);
        dialog = new ProgressDialog(this);
        mAuth = FirebaseAuth.getInstance();

        mTextviewRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login screen is not finished, so Back returns to it.
                startActivity(new Intent(LoginActivity.this, CodeActivity.class));
            }
        });

        mTextviewOlvidaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RecoverActivity.class));
            }
        });

        mSingInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = mEmailEditText.getText().toString();
                String password = mPasswordEditText.getText().toString();
                // Only fully empty fields are caught here. A field of spaces passes and is left
                // for Firebase to reject.
                if (email.isEmpty() || password.isEmpty()) {
                    Toast.makeText(LoginActivity.this, "Debe llenar los campos de Email y Contraseña para continuar", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Shown before the asynchronous call and dismissed in its callback whatever the
                // result.
                dialog.setMessage("Iniciando sesión, espere un momento por favor.");
                dialog.show();
                mAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        dialog.dismiss();
                        if (task.isSuccessful()) {
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            // Finishing keeps the login form out of the back stack.
                            finish();
                        } else {
                            // Any failure, whether a wrong password, an unknown user or a network
                            // error, shows this same message.
                            Toast.makeText(LoginActivity.this, "El email o la contraseña no son correctos", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
