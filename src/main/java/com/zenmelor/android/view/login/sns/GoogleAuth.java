package com.zenmelor.android.view.login.sns;

import parcel.BeginSignInRequest;
import parcel.NoOptions;

import app.util.Feature;

import app.support.Preconditions;

import signin.ipc.SignInCallback;
import signin.ipc.SignInClient;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.B_2;

import com.google.android.gms.common.api.internal.N_2;
import com.google.android.gms.common.api.internal.m_2;
import com.google.firebase.auth.FirebaseAuth;

import app.ui.MultiCallbackListener;

import com.zenmelor.android.R;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.ActivityCallbacks;

/**
 * Starts Google sign-in for an ID token on create. Success and failure go to separate listeners.
 */
public class GoogleAuth extends AppCompatActivity {
    public static final int defaultCode = 0;
    public FirebaseAuth firebaseAuth;
    public ActivityResultLauncher<IntentSenderRequest> signInLauncher;

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        firebaseAuth = FirebaseAuth.getInstance();
        // The Activity Result API requires the launcher to be registered here, before the activity
        // starts.
        signInLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new B_2(this, 8));
        BeginSignInRequest.PasswordRequestOptions passwordOptions = new BeginSignInRequest.PasswordRequestOptions(false);
        new BeginSignInRequest.GoogleIdTokenRequestOptions(false, null, null, true, null, null, false);
        BeginSignInRequest.PasskeysRequestOptions passkeysOptions = new BeginSignInRequest.PasskeysRequestOptions(false, null, null);
        BeginSignInRequest.AuthorizedAccountRequestOptions accountOptions = new BeginSignInRequest.AuthorizedAccountRequestOptions(false, null);
        String serverClientId = getString(R.string.default_web_client_id);
        // Throws if the web client id resource is empty, which stops sign-in before any request.
        Preconditions.checkNotEmpty(serverClientId);
        // Only the ID-token option is enabled, tied to the server client id. The password, passkey
        // and authorized-account options stay disabled.
        BeginSignInRequest.GoogleIdTokenRequestOptions idTokenOptions = new BeginSignInRequest.GoogleIdTokenRequestOptions(true, serverClientId, null, false, null, null, false);
        BeginSignInRequest build = new BeginSignInRequest(passwordOptions, idTokenOptions, null, false, 0, passkeysOptions, accountOptions, false);
        SignInClient signInClient = new SignInClient(this, new NoOptions());
        new BeginSignInRequest.PasswordRequestOptions(false);
        new BeginSignInRequest.GoogleIdTokenRequestOptions(false, null, null, true, null, null, false);
        new BeginSignInRequest.PasskeysRequestOptions(false, null, null);
        new BeginSignInRequest.AuthorizedAccountRequestOptions(false, null);
        // Each option taken from the built request must be non-null, or the null checks throw
        // before anything is sent.
        BeginSignInRequest.GoogleIdTokenRequestOptions checkedIdTokenOptions = build.googleIdTokenRequestOptions;
        Preconditions.checkNotNull(checkedIdTokenOptions);
        BeginSignInRequest.PasswordRequestOptions checkedPasswordOptions = build.passwordRequestOptions;
        Preconditions.checkNotNull(checkedPasswordOptions);
        BeginSignInRequest.PasskeysRequestOptions checkedPasskeysOptions = build.passkeysRequestOptions;
        Preconditions.checkNotNull(checkedPasskeysOptions);
        BeginSignInRequest.AuthorizedAccountRequestOptions checkedAccountOptions = build.authorizedAccountRequestOptions;
        Preconditions.checkNotNull(checkedAccountOptions);
        // Copy of the request carrying the client's session id
        BeginSignInRequest checkedRequest = new BeginSignInRequest(checkedPasswordOptions, checkedIdTokenOptions, signInClient.sessionId, build.autoSelectEnabled, build.theme, checkedPasskeysOptions, checkedAccountOptions, build.preferImmediatelyAvailable);
        m_2.a_2 builder = new m_2.a_2<>();
        // b and d are assigned twice. Only the later values, false and 1553, reach N_2.
        builder.b = true;
        builder.d = 0;
        // Declares the begin-sign-in feature this call needs.
        builder.c = new Feature[]{new Feature("auth_api_credentials_begin_sign_in", 8L)};
        builder.a = new SignInCallback(signInClient, checkedRequest);
        builder.b = false;
        builder.d = 1553;
        // The request runs asynchronously. Results arrive only through these listeners, after
        // onCreate returns.
        signInClient.execute(0, new N_2(builder, builder.c, builder.b, builder.d))
                .addOnSuccessListener(new ActivityCallbacks(this, 4))
                .addOnFailureListener(new MultiCallbackListener(this, 6));
    }
}
