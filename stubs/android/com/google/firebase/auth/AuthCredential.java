// Stand-in for firebase-auth's sign-in credential (com.google.firebase:firebase-auth, served by no registry here).
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }
}
