package com.example.scoppio_nativo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Registered by MainActivity for connectivity changes; tells the user when the connection is lost.
 */
public class NetworkChangeListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Common.EstaConectadoAInternet(context)) {
            Toast.makeText(context, "Sin conexión a internet", Toast.LENGTH_LONG).show();
        }
    }
}
