/*
 * Reads the device's advertising ID off the main thread and hands it to the listener on the UI
 * thread once the task finishes; a failed lookup reaches the listener as null.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdIdFetchTask extends AsyncTask<Void, Void, String> {

    public interface AdIdListener {
        void onAdIdComplete(String adid);
    }

    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final AdIdListener listener;

    public AdIdFetchTask(Context context, AdIdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final String doInBackground(Void... voids) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(String s) {
        if (listener != null) {
            listener.onAdIdComplete(s);
        }
    }
}
