/*
 * Acts as the entry screen. Once the "bandera" flag in the "datos" preferences is true, it
 * forwards to LoginActivity before inflating anything. Otherwise it shows a two-page pager, with
 * the location permission page first and the welcome page second.
 */
package com.example.scoppio_nativo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.scoppio_nativo.databinding.ActivityPermisosAplicacionBinding;

/**
 * Launcher. Pages through the location permission and the welcome screens; once "bandera" is saved
 * in the "datos" preferences (by bienvenido) it goes straight on to LoginActivity.
 */
public class PermisosAplicacionActivity extends AppCompatActivity {
    private ActivityPermisosAplicacionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences preferences = getSharedPreferences("datos", MODE_PRIVATE);
        // Checked before setContentView, and the return stops the rest of onCreate, so returning
        // users never see the pager.
        if (preferences.getBoolean("bandera", false)) {
            startActivity(new Intent(PermisosAplicacionActivity.this, LoginActivity.class));
            finish();
            return;
        }

        binding = ActivityPermisosAplicacionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the permission page, and any other position gives the welcome
                // page. With a count of 2, that means position 1 only.
                if (position == 0) {
                    return new permisocuatro();
                }
                return new bienvenido();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }
}
