/*
 * Signs a user in with Google through the Identity sign-in client and then signs in to Firebase
 * with the resulting ID token. onCreate registers a launcher whose results go to onSignInResult,
 * then begins a sign-in request that asks only for an ID token for the server client id. Success
 * and failure of that begin call are passed to ActivityCallbacks and MultiCallbackListener.
 * onSignInResult turns the returned intent into a credential and hands the Firebase completion to
 * GoogleLoginListener, along with the credential's id.
 */
package com.zenmelor.android.view.login.sns;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import app.login.callback.GoogleLoginListener;
import app.ui.MultiCallbackListener;

import com.zenmelor.android.R;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.ActivityCallbacks;

public class GoogleAuth extends AppCompatActivity {
    public static final int defaultCode = 0;
    public FirebaseAuth firebaseAuth;
    public ActivityResultLauncher<IntentSenderRequest> signInLauncher;

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        firebaseAuth = FirebaseAuth.getInstance();
        // Activity result launchers must be registered before the activity is started, so this has
        // to stay in onCreate.
        signInLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), this::onSignInResult);
        // Only the ID-token option is enabled, tied to the server client id (the builder throws if
        // that resource is empty, which stops sign-in before any request).
        BeginSignInRequest request = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId(getString(R.string.default_web_client_id))
                        .setFilterByAuthorizedAccounts(false)
                        .build())
                .build();
        // Filtering by authorized accounts is off, so any Google account on the device can be
        // offered; the begin call is asynchronous and reports only through these listeners.
        Identity.getSignInClient(this).beginSignIn(request)
                .addOnSuccessListener(new ActivityCallbacks(this, 4))
                .addOnFailureListener(new MultiCallbackListener(this, 6));
    }

    /**
     * The chosen account's ID token signs in to Firebase; GoogleLoginListener returns its id and
     * email. A cancelled or failed pick closes the screen.
     */
    private void onSignInResult(ActivityResult result) {
        try {
            // Throws ApiException when the result intent carries no credential, as when the user
            // backs out of the picker.
            SignInCredential credential = Identity.getSignInClient(this).getSignInCredentialFromIntent(result.getData());
            // Only the ID token is used; the access-token argument is null.
            firebaseAuth.signInWithCredential(GoogleAuthProvider.getCredential(credential.getGoogleIdToken(), null))
                    .addOnCompleteListener(this, new GoogleLoginListener(this, credential.getId()));
        } catch (ApiException e) {
            finish();
        }
    }
}
