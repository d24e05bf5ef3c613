/*
 * Handles the Graph API response for a Facebook login: the result JSON is parsed with Gson into a
 * string map, the login manager is logged out, and the FacebookAuth activity finishes with
 * RESULT_OK and an intent carrying the id as user_key, the email as user_email and requestCode 2,
 * with no transition animation.
 */
package app.login.callback;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.Gson;
import com.zenmelor.android.view.login.sns.FacebookAuth;

import java.util.Map;

import org.json.JSONObject;

public final class FacebookLoginListener implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookAuth auth;

    public FacebookLoginListener(FacebookAuth facebookAuth) {
        this.auth = facebookAuth;
    }

    @Override // com.facebook.GraphRequest.GraphJSONObjectCallback
    public final void onCompleted(JSONObject result, GraphResponse response) {
        FacebookAuth facebookAuth = this.auth;
        facebookAuth.getClass();
        Log.d("FACEBOOK_API", "result : " + result.toString());
        Gson gson = new Gson();
        String json = result.toString();
        Map map = (Map) gson.fromJson(json, new StringMapTypeToken().getType());
        facebookAuth.loginManager.logOut();
        Intent intent = new Intent();
        // A key missing from the JSON gives a null extra.
        intent.putExtra("user_key", (String) map.get("id"));
        intent.putExtra("user_email", (String) map.get("email"));
        intent.putExtra("requestCode", 2);
        facebookAuth.setResult(Activity.RESULT_OK, intent);
        facebookAuth.finish();
        facebookAuth.overridePendingTransition(0, 0);
    }
}
