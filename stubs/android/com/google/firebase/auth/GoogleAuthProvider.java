// Stand-in for firebase-auth's Google credential factory (com.google.firebase:firebase-auth, served by no registry here).
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken);
    }
}
