// Stand-in for Cloud Firestore's DocumentSnapshot: the state of one document when it was read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> datos;

    DocumentSnapshot(String id, Map<String, Object> datos) {
        this.id = id;
        this.datos = datos;
    }

    public boolean exists() {
        return datos != null;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return datos;
    }

    /** The fields set onto the bean properties of a new T; null when the document does not exist. */
    public <T> T toObject(Class<T> clase) {
        return datos == null ? null : FirebaseFirestore.mapper.convertValue(datos, clase);
    }
}
