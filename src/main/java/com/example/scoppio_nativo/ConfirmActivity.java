/*
 * Screen with two actions on the Firebase user. One signs out and goes to LoginActivity; the other
 * resends the email verification message and reports the result in a toast.
 */
package com.example.scoppio_nativo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.scoppio_nativo.databinding.ActivityConfirmBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class ConfirmActivity extends AppCompatActivity {

    FirebaseAuth mAuth;
    private ActivityConfirmBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm);
        mAuth = FirebaseAuth.getInstance();
        // The binding is inflated after the first setContentView, and the second call with its
        // root replaces that layout. The buttons used below therefore belong to the visible view.
        binding = ActivityConfirmBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.btnContinuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Signing out first means LoginActivity opens with no current user.
                mAuth.signOut();
                startActivity(new Intent(ConfirmActivity.this, LoginActivity.class));
                finish();
            }
        });

        binding.btnReenviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs a signed-in user, because getCurrentUser() returns null when no one is
                // signed in.
                mAuth.getCurrentUser().sendEmailVerification().addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()){
                            Toast.makeText(ConfirmActivity.this, "Se ha enviado el correo de verificación", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(ConfirmActivity.this, "No pudimos enviar el correo, contacta con el administrador", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });


    }
}
