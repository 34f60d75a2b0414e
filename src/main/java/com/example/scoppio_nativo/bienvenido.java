/*
 * Shows a welcome screen fragment whose continue button stores a boolean "bandera" set to true in
 * the private "datos" preferences, then opens LoginActivity and finishes the hosting activity. The
 * flag is written with commit before the login screen is started, so it is already saved when
 * login begins.
 */
package com.example.scoppio_nativo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class bienvenido extends Fragment {
    Button mbtnContinuar;

    public bienvenido() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bienvenido, container, false);

        getActivity().getSharedPreferences("datos",Context.MODE_PRIVATE);
        mbtnContinuar = view.findViewById(R.id.btncontinuar);

        mbtnContinuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // guardar runs before the new activity starts, so the flag is stored before this
                // screen goes away.
                guardar();
                startActivity(new Intent(getContext(), LoginActivity.class));
                // Finishing the host activity removes the welcome screen from the back stack, so
                // pressing back from login does not return to it.
                getActivity().finish();
            }
        });

        return view;
    }
    public void guardar (){
        SharedPreferences preferences = getActivity().getSharedPreferences("datos",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        editor.putBoolean("bandera",true);
        // commit writes synchronously and returns only when the write has finished, unlike apply,
        // so the flag is on disk when guardar returns.
        editor.commit();
    }

}
