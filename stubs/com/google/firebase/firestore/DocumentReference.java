// Stand-in for Cloud Firestore's DocumentReference: get/set/update and snapshot listeners on one
// document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final String coleccion, id;

    DocumentReference(FirebaseFirestore db, String coleccion, String id) {
        this.db = db;
        this.coleccion = coleccion;
        this.id = id;
    }

    String ruta() {
        return coleccion + "/" + id;
    }

    DocumentSnapshot leer() {
        Map<String, Object> datos = db.documentos(coleccion).get(id);
        return new DocumentSnapshot(id, datos == null ? null : new HashMap<>(datos));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(leer());
    }

    /** Replaces the document with the fields of a map or the bean properties of an object. */
    public Task<Void> set(Object datos) {
        db.documentos(coleccion).put(id, FirebaseFirestore.aMapa(datos));
        db.cambio(this);
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> campos) {
        Map<String, Object> datos = db.documentos(coleccion).get(id);
        if (datos == null) {
            return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + ruta()));
        }
        datos.putAll(FirebaseFirestore.aMapa(campos));
        db.cambio(this);
        return Tasks.forResult(null);
    }

    /** Fires with the current state now, then on every later set/update, until removed. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        db.escuchas.put(listener, this);
        db.avisar(this, listener);
        return () -> db.escuchas.remove(listener);
    }
}
