/*
 * Receives the address chosen on the web page, turns it into an activity result and closes the
 * address screen.
 */
package com.zenmelor.android.view.address.webview;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.zenmelor.android.data.model.user.PostData;

public final class PostcodeJsInterface {

    public final AddressWebView activity;

    public PostcodeJsInterface(AddressWebView activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String postcodeCallback(String jsonData) {

        PostData data = new Gson().fromJson(jsonData, new PostDataTypeToken().getType());

        Intent intent = new Intent()
                .putExtra("zipcode", data.getZipcode())
                .putExtra("address1", data.getAddress());

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();

        return null;
    }
}
