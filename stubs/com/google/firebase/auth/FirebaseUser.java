// Stand-in for Firebase Authentication's FirebaseUser: one in-memory account of FirebaseAuth.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    final String password;
    boolean verificado;

    FirebaseUser(String uid, String password) {
        this.uid = uid;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public boolean isEmailVerified() {
        return verificado;
    }

    /** No mail leaves here; FirebaseAuth.verifyEmail stands for following the link. */
    public Task<Void> sendEmailVerification() {
        return Tasks.forResult(null);
    }
}
