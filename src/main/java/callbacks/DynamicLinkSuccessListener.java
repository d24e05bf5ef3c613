package callbacks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.zenmelor.android.utils.activity.DynamicLinkActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.splash.SplashActivity;

/**
 * A resolved dynamic link: the wants link WantsDetailActivity shares (".../getWantsContents/<seq>")
 * opens that wants entry, through MainActivity when the app is already open, otherwise through
 * SplashActivity, which hands "wantsSeq" on. The link screen closes either way.
 */
public final class DynamicLinkSuccessListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final DynamicLinkActivity activity;
    public final boolean openMainActivity;

    public DynamicLinkSuccessListener(DynamicLinkActivity activity, boolean openMainActivity) {
        this.activity = activity;
        this.openMainActivity = openMainActivity;
    }

    @Override
    public void onSuccess(PendingDynamicLinkData data) {
        Uri link = data == null ? null : data.getLink();
        if (link != null) {
            Intent intent = new Intent(activity, openMainActivity ? MainActivity.class : SplashActivity.class);
            intent.putExtra("wantsSeq", Integer.parseInt(link.getLastPathSegment()));
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
