// Stand-in for Firebase Authentication's FirebaseAuth (a sign-in service not served here):
// accounts kept in memory for the process, with the members the app calls.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance = new FirebaseAuth();
    private final Map<String, FirebaseUser> cuentas = new HashMap<>();
    private FirebaseUser actual;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** Stand-in only: forgets every account and the signed-in user (tests). */
    public static void reset() {
        instance = new FirebaseAuth();
    }

    /** Stand-in only: marks the account verified, as following the emailed link would. */
    public void verifyEmail(String email) {
        cuentas.get(email).verificado = true;
    }

    public FirebaseUser getCurrentUser() {
        return actual;
    }

    public void signOut() {
        actual = null;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser cuenta = cuentas.get(email);
        if (cuenta == null || !cuenta.password.equals(password)) {
            return Tasks.forException(new Exception("The email or the password is invalid."));
        }
        actual = cuenta;
        return Tasks.forResult(new AuthResult() {});
    }

    /** Creates an unverified account and signs it in; fails for an email already used. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (cuentas.containsKey(email)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        actual = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), password);
        cuentas.put(email, actual);
        return Tasks.forResult(new AuthResult() {});
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        if (!cuentas.containsKey(email)) {
            return Tasks.forException(new Exception("There is no user record corresponding to this email."));
        }
        return Tasks.forResult(null);
    }
}
