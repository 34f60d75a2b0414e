package com.example.scoppio_nativo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Helpers shared by the screens.
 */
public class Common {

    /**
     * True when the device has an active network that is connected right now.
     */
    public static boolean EstaConectadoAInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Base URL of the upload server (POST "upload", files served under "uploads/"). The
     * "scoppio.upload.url" system property points it elsewhere.
     */
    public static String getUrlServidor() {
        return System.getProperty("scoppio.upload.url", "https://upload-host.example/");
    }
}
