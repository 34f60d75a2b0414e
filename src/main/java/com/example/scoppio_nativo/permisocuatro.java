/*
 * Fragment whose button checks coarse and fine location permissions, asks for both when either is
 * missing, and shows a toast saying whether access is granted. The answer to the request comes
 * back through onRequestPermissionsResult, matched by REQUEST_CODE. A separate activity-result
 * launcher, on Android 11 and later, shows the same granted or denied toasts based on
 * Environment.isExternalStorageManager.
 */
package com.example.scoppio_nativo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class permisocuatro extends Fragment {

    /**
     * Tags the permission request so onRequestPermissionsResult can tell its answer apart.
     */
    private static final int REQUEST_CODE = 200;
    Button mbtnPermitirgps;
    private boolean tienePermisogps = false;
    /**
     * Registered in a field initializer so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> storageActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Below Android 11 the result is ignored and no toast is shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                        if (Environment.isExternalStorageManager()){
                            permisoDeGpsConcedido(); //HACEMOS ALGO SI LA APP COBRA ACCESO
                        }else{
                            permisoDeGpsDenegado(); //HACEMOS ALGO SI LA APP NO TIENE ACCESO
                        }
                    }
                }
            }
    );
    public permisocuatro() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_permisocuatro, container, false);
        mbtnPermitirgps=view.findViewById(R.id.btnPermitirgps);
        // Each tap checks the current permission state again, so a grant made in system settings
        // is picked up without reopening the screen.
        mbtnPermitirgps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verificarYPedirPermisosDeGps();
            }
        });
        return view;
    }
    /**
     * Both permissions must already be granted to skip the request; if only one is, both are asked
     * for again in one call.
     */
    private void verificarYPedirPermisosDeGps() {

            // Preguntar por permisos
            int permisoCoarse = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
            int permisoFine = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
            if (permisoCoarse == PackageManager.PERMISSION_GRANTED && permisoFine == PackageManager.PERMISSION_GRANTED) {
                // Permiso concedido
                permisoDeGpsConcedido();
            } else {
                // No tenemos el el permiso. Entonces se pide
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            }
    }


    /**
     * getContext is null once the fragment is detached, so these toasts depend on it being
     * attached.
     */
    private void permisoDeGpsConcedido() {

        Toast.makeText(getContext(), "El permiso para usar gps está concedido", Toast.LENGTH_SHORT).show();
    }


    private void permisoDeGpsDenegado() {
        Toast.makeText(getContext(), "El permiso para usar gps está denegado", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with any other request code are ignored. Both entries of grantResults (coarse
        // and fine, in no fixed order) must be granted.
        if (requestCode == REQUEST_CODE) {
            // grantResults follows the order of the requested array, coarse at index 0 and fine at
            // index 1.
            boolean coarse = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean fine = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (coarse && fine) {
                permisoDeGpsConcedido();
            } else {
                permisoDeGpsDenegado();
            }
        }
    }
}
