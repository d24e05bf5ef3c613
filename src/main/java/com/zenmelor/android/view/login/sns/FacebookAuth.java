/*
 * Starts a Facebook login asking for public_profile and email as soon as the activity is created,
 * then requests the user's id, name and email from the Graph API. The login result returns through
 * onActivityResult, which must be forwarded to callbackManager for the registered callback to
 * fire. On success, the asynchronous me request sends its reply to FacebookLoginListener. On
 * cancel or error, the activity closes without animation.
 */
package com.zenmelor.android.view.login.sns;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import app.login.callback.FacebookLoginListener;

public class FacebookAuth extends AppCompatActivity implements FacebookCallback {


    public static final int defaultCode = 0;
    public LoginManager loginManager = null;
    public CallbackManager callbackManager;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        callbackManager.onActivityResult(requestCode, resultCode, intent);
    }


    public final void onCancel() {
        finish();
        overridePendingTransition(defaultCode, defaultCode);
    }


    public final void onError(FacebookException facebookException) {
        finish();
        overridePendingTransition(defaultCode, defaultCode);
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        callbackManager = CallbackManager.Factory.create();
        loginManager = LoginManager.getInstance();
        loginManager.logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        // Registering after the login starts still works, because the result only arrives later
        // through onActivityResult.
        loginManager.registerCallback(callbackManager, this);
    }


    public final void onSuccess(Object object) {
        // The callback is implemented with a raw type, so the result arrives as Object and is cast
        // here.
        LoginResult loginResult = (LoginResult) object;
        GraphRequest newMeRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookLoginListener(this));
        Bundle bundle = new Bundle();
        // Limits the me request to these three profile fields.
        bundle.putString("fields", "id, name, email");
        newMeRequest.setParameters(bundle);
        newMeRequest.executeAsync();
    }
}
