// Stand-in for Cloud Firestore's FirebaseFirestore (a server not reached here): a small in-memory
// document store shared by the process. Documents are kept as maps; objects are mapped to and from
// them through their bean properties (getters/setters) by Jackson, as Firestore maps them.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance = new FirebaseFirestore();
    static final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final Map<String, TreeMap<String, Map<String, Object>>> colecciones = new HashMap<>();
    final Map<EventListener<DocumentSnapshot>, DocumentReference> escuchas = new LinkedHashMap<>();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    /** Stand-in only: forgets every document and listener (tests). */
    public static void reset() {
        instance = new FirebaseFirestore();
    }

    public CollectionReference collection(String coleccion) {
        return new CollectionReference(this, coleccion);
    }

    TreeMap<String, Map<String, Object>> documentos(String coleccion) {
        return colecciones.computeIfAbsent(coleccion, c -> new TreeMap<>());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> aMapa(Object datos) {
        return mapper.convertValue(datos, Map.class);
    }

    /** Each listener of the document gets its current state, on the main looper like the SDK's. */
    void avisar(DocumentReference documento, EventListener<DocumentSnapshot> listener) {
        DocumentSnapshot estado = documento.leer();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (escuchas.containsKey(listener)) listener.onEvent(estado, null);
        });
    }

    void cambio(DocumentReference documento) {
        for (Map.Entry<EventListener<DocumentSnapshot>, DocumentReference> e : escuchas.entrySet()) {
            if (e.getValue().ruta().equals(documento.ruta())) avisar(documento, e.getKey());
        }
    }
}
