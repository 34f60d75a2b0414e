// Stand-in for Cloud Firestore's CollectionReference: one collection of the in-memory store.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String coleccion) {
        super(db, coleccion, new LinkedHashMap<>());
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, coleccion, id);
    }
}
