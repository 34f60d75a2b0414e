// Stand-in for Google Maps' GoogleMap: keeps the markers added and the camera position so a run can
// read them (getMarkers and getCameraPosition).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final List<Marker> marcadores = new ArrayList<>();
    private CameraPosition camara = new CameraPosition(new LatLng(0, 0), 0);

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions opciones) {
        Marker marcador = new Marker(opciones.getPosition(), opciones.getTitle());
        marcadores.add(marcador);
        return marcador;
    }

    public void moveCamera(CameraUpdate update) {
        camara = new CameraPosition(update.objetivo != null ? update.objetivo : camara.target,
                update.zoom != null ? update.zoom : camara.zoom);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camara;
    }

    /** Stand-in only: the markers added, in order. */
    public List<Marker> getMarkers() {
        return marcadores;
    }
}
