// Stand-in for Cloud Firestore's Query: equality filters over one collection of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Filters pile up in a map, and get() scans the collection and gives an already finished Task,
 * whereas Firestore's get() completes later.
 */
public class Query {
    final FirebaseFirestore db;
    final String coleccion;
    private final Map<String, Object> filtros;

    Query(FirebaseFirestore db, String coleccion, Map<String, Object> filtros) {
        this.db = db;
        this.coleccion = coleccion;
        this.filtros = filtros;
    }

    public Query whereEqualTo(String campo, Object valor) {
        Map<String, Object> mas = new LinkedHashMap<>(filtros);
        mas.put(campo, valor);
        return new Query(db, coleccion, mas);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> encontrados = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : db.documentos(coleccion).entrySet()) {
            boolean cumple = true;
            for (Map.Entry<String, Object> f : filtros.entrySet()) {
                // A null filter value also matches documents that lack the field, unlike
                // Firestore.
                cumple &= Objects.equals(doc.getValue().get(f.getKey()), f.getValue());
            }
            if (cumple) encontrados.add(new QueryDocumentSnapshot(doc.getKey(), new HashMap<>(doc.getValue())));
        }
        return Tasks.forResult(new QuerySnapshot(encontrados));
    }
}
