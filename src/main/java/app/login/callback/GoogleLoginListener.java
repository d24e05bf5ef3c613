/*
 * Completes a Firebase sign-in for the GoogleAuth activity. On success it finishes the activity
 * with RESULT_OK and an intent holding the uid given at construction as user_key, the signed-in
 * user's email and requestCode 2; on failure it logs the exception and finishes without setting a
 * result.
 */
package app.login.callback;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.zenmelor.android.view.login.sns.GoogleAuth;

import java.util.Objects;

public final class GoogleLoginListener implements OnCompleteListener {
    public final GoogleAuth auth;
    public final String uid;

    public GoogleLoginListener(GoogleAuth googleAuth, String uid) {
        this.auth = googleAuth;
        this.uid = uid;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        GoogleAuth googleAuth = this.auth;
        googleAuth.getClass();
        if (task.isSuccessful()) {
            Log.d("GoogleAuth", "Firebase authentication successful");
            FirebaseUser user = googleAuth.firebaseAuth.getCurrentUser();
            // Throws NullPointerException if Firebase reports no current user despite the
            // successful task.
            Objects.requireNonNull(user);
            String email = user.getEmail();
            Intent intent = new Intent();
            intent.putExtra("user_key", this.uid);
            intent.putExtra("user_email", email);
            intent.putExtra("requestCode", 2);
            googleAuth.setResult(Activity.RESULT_OK, intent);
            googleAuth.finish();
            googleAuth.overridePendingTransition(0, 0);
            return;
        }
        Log.e("GoogleAuth", "Firebase authentication failed", task.getException());
        // With no setResult call the caller receives Android's default, RESULT_CANCELED.
        googleAuth.finish();
    }
}
