package app.tracker;

import android.content.Context;

import java.util.HashMap;

import com.zenmelor.android.R;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params: the device params (see DeviceInfo) for the screens that import this name. */
public class TrackerDataParams extends DeviceInfo {
    public TrackerDataParams(Context context, AppHelper helper) {
        super(context, helper);
    }

    /** A device event: the device params with the account, what happened and where. */
    public final HashMap buildDeviceParams(String accountSeq, String statusType, String sectionCode) {
        HashMap params = buildDeviceInfo();
        params.put("account_seq", accountSeq);
        params.put("status_type", statusType);
        params.put("section_code", sectionCode);
        return params;
    }

    public final HashMap createParams(String accountSeq, String statusType, String sectionCode) {
        return buildDeviceParams(accountSeq, statusType, sectionCode);
    }

    public final HashMap build(String accountSeq, String statusType, String sectionCode) {
        return buildDeviceParams(accountSeq, statusType, sectionCode);
    }

    /** An item's view: the device event with the item's seq as its param. */
    public final HashMap getParams(String seq, String statusType, String sectionCode, String accountSeq) {
        HashMap params = buildDeviceParams(accountSeq, statusType, sectionCode);
        params.put("event_param", seq);
        return params;
    }

    public final HashMap makeParams(String seq, String statusType, String sectionCode, String accountSeq) {
        return getParams(seq, statusType, sectionCode, accountSeq);
    }

    /** A product view: the tracker's fields as the other events send them, the product as its param and the name as its tag. */
    public final HashMap buildProductParams(String productSeq, String name, String accountSeq) {
        HashMap params = buildDeviceInfo();
        params.put("track_code", context.getString(R.string.track_product_id));
        params.put("user_id", helper.getUser().getEmail());
        params.put("event_name", context.getString(R.string.track_event_product_view));
        params.put("event_param", productSeq);
        params.put("tags", name);
        params.put("kafka_uid", "");
        params.put("account_seq", accountSeq);
        params.put("created_at", "");
        return params;
    }

    public final HashMap buildTrackingParams(String productSeq, String name, String accountSeq) {
        return buildProductParams(productSeq, name, accountSeq);
    }
}
