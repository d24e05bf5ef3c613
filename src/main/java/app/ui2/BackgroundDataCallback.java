/*
 * Handles the answer to the count request made on each activity resume. An error-free body is
 * parsed into BackgroundData. A status of 2 logs the user out and opens an error screen, while any
 * other status stores the point and gauge totals in the user_account preferences and, on
 * MainActivity, shows or hides the notification dot. Failures, non-success HTTP codes and nonzero
 * error codes change nothing.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.BackgroundData;
import com.zenmelor.android.view.main.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BackgroundDataCallback implements Callback<Data> {
    public final Activity activity;
    public final AppLifecycleCallbacks helper;

    public BackgroundDataCallback(AppLifecycleCallbacks helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<Data> call, Throwable t) {
        t.getMessage();
    }

    @Override
    public final void onResponse(Call<Data> call, @NonNull Response<Data> response) {
        okhttp3.Response rawResponse = response.raw();
        // Work is done only when rawResponse.isSuccessful() is true, the body is non-null and errorCode is 0.
        if (rawResponse.isSuccessful()) {
            Data data = response.body();
            if (data != null) {
                if (data.getErrorCode() == 0) {
                    Gson gson = new Gson();
                    JsonElement backgroundDataJson = data.getData();
                    BackgroundDataTypeToken token = new BackgroundDataTypeToken();
                    // The TypeToken subclass carries the BackgroundData type to Gson, which reads
                    // it from the data element of the response body.
                    BackgroundData backgroundData = (BackgroundData) gson.fromJson(backgroundDataJson, token.getType());

                    // The stored activity may be any screen; UI changes and logout happen only
                    // when it is MainActivity, while the totals below are saved for every screen.
                    Object item = this.activity;
                    MainActivity mainActivity = null;
                    if (item instanceof MainActivity) {
                        mainActivity = (MainActivity) item;
                    }

                    // Status 2 skips the preference update entirely, and on a screen other than
                    // MainActivity it does nothing at all.
                    if (backgroundData.getIsStatus() == 2) {
                        if (mainActivity != null) {
                            mainActivity.requestLogOut();
                            new AppHelper((Context) item).openErrorActivity(((Context) item).getString(R.string.alert_notice), ((Context) item).getString(R.string.data_load_error));
                        }
                    } else {
                        AppLifecycleCallbacks helper = this.helper;
                        // This is the same preference file that holds the account sequence read in
                        // onActivityResumed.
                        SharedPreferences sharedPreferences = helper.context.getSharedPreferences("user_account", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // An empty string counts as 0, so "" gives 0 and "350" gives 350; the
                        // gauge follows the same rule.
                        int point = !backgroundData.getPoint().equals("") ? Integer.parseInt(backgroundData.getPoint()) : 0;
                        int gauge = !backgroundData.getGauge().equals("") ? Integer.parseInt(backgroundData.getGauge()) : 0;

                        if (mainActivity != null) {
                            // A value of 1 shows the view; any other value hides it.
                            if (backgroundData.getNewNotification() == 1) {
                                mainActivity.findViewById(R.id.ImgDot).setVisibility(View.VISIBLE);
                            } else {
                                mainActivity.findViewById(R.id.ImgDot).setVisibility(View.GONE);
                            }
                        }
                        // Both totals are written through one editor and applied together.
                        editor.putInt("pointTotal", point);
                        editor.putInt("gaugeTotal", gauge);
                        editor.apply();
                    }
                } else {
                    data.getErrorMessage();
                }
            }
        } else {
            String.valueOf(rawResponse.code());
        }
    }
}
