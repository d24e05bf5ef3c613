// Stand-in for firebase-auth's signed-in user (com.google.firebase:firebase-auth, served by no registry here).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getEmail();
}
