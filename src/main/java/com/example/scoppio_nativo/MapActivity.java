/*
 * Reads the visit list JSON from the "main" preferences, if present, and feeds one list both to a
 * RecyclerView in "visitas" mode and, once the map is ready, to one marker per visit. MapView
 * needs the host's lifecycle events forwarded to it, so every lifecycle override passes its event
 * on. The list appears at once, and the markers appear later, when getMapAsync calls back.
 */
package com.example.scoppio_nativo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.adapters.ListAdapter;
import com.example.scoppio_nativo.models.Visit;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows today's visits, as cached under "visitas" in the "main" preferences by MainActivity, as
 * markers on the map and as a list.
 */
public class MapActivity extends AppCompatActivity {
    CircleImageView cIBackMap;
    MapView mapView;
    /**
     * Starts empty and is replaced only when cached JSON exists. The adapter and the map callback
     * read this same list.
     */
    List<Visit> elements = new ArrayList<>();
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        cIBackMap = findViewById(R.id.cIBackMap);
        mapView = findViewById(R.id.mapview);
        preferences = getSharedPreferences("main", Context.MODE_PRIVATE);

        // MapView requires this call, with the saved state, before getMapAsync and the other
        // lifecycle calls.
        mapView.onCreate(savedInstanceState);

        try {
            // Initialization errors are only printed, and the screen goes on loading.
            MapsInitializer.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Regresar a pantalla principal
        cIBackMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MapActivity.this, MainActivity.class));
                finish();
            }
        });

        // With nothing cached yet the map and the list stay empty.
        String visita = preferences.getString("visitas", null);
        if (visita != null) {
            // Gson needs the full generic type to build Visit objects rather than plain maps. The
            // TypeToken here comes from Guava, and Gson accepts the Type it yields.
            Type tipo = new TypeToken<ArrayList<Visit>>() {}.getType();
            elements = new Gson().fromJson(visita, tipo);
        }

        // Built before the map is ready, so the list shows even when the map never loads.
        ListAdapter adaptador = new ListAdapter(elements, this, "visitas");
        RecyclerView recyclerView = findViewById(R.id.rvMapVisits);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adaptador);

        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // One marker per visit, titled with the visit title; the camera goes to the first.
                for (Visit v : elements) {
                    // Each visit must carry LatLong data, since its coordinates are read
                    // unconditionally.
                    LatLng position = new LatLng(v.getLatLong().getLat(), v.getLatLong().getLong());
                    googleMap.addMarker(new MarkerOptions().position(position).title(v.getTitle()));
                }
                if (!elements.isEmpty()) {
                    LatLng first = new LatLng(elements.get(0).getLatLong().getLat(), elements.get(0).getLatLong().getLong());
                    // Zoom 12 frames about a city-wide area around the first visit.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(first, 12.0f));
                }
            }
        });
    }

    /**
     * Forwards each lifecycle event to mapView, as DetailVisitsActivity does.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // Pause and destroy go to mapView before super, the reverse of start and resume, so the
        // map stops before the activity does.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets mapView store its own camera state in the same bundle that onCreate later passes
        // back to it.
        mapView.onSaveInstanceState(outState);
    }
}
