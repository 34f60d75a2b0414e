// Stand-in for Firebase Cloud Storage's FirebaseStorage (a server not reached here): objects are
// copies kept in the app's files folder, under files/storage/<path>.
package com.google.firebase.storage;

public class FirebaseStorage {
    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
