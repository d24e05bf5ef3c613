package app.params;

import android.content.Context;

import java.util.HashMap;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params: the device params (see DeviceInfo) for the screens that import this name. */
public class RequestParams3 extends DeviceInfo {
    public RequestParams3(Context context, AppHelper helper) {
        super(context, helper);
    }

    /** A relation asked of another account (a friend request, a block): the signed-in account and the other one. */
    public final HashMap buildParams(int targetAccountSeq) {
        HashMap map = buildDeviceInfo();
        map.put("account_seq", helper.getAccountSeq());
        map.put("target_account_seq", targetAccountSeq);
        return map;
    }

    /** A friend request of the signed-in account withdrawn: the account and the request. */
    public final HashMap buildRelationParams(int requestSeq) {
        HashMap map = buildDeviceInfo();
        map.put("account_seq", helper.getAccountSeq());
        map.put("request_seq", requestSeq);
        return map;
    }

    // The same maps under the names the community screens call them by.
    public final HashMap getFriendRequestParams(int targetAccountSeq) {
        return buildParams(targetAccountSeq);
    }

    public final HashMap getAccountSeqMap(int targetAccountSeq) {
        return buildParams(targetAccountSeq);
    }

    public final HashMap getFriendDeleteParams(int requestSeq) {
        return buildRelationParams(requestSeq);
    }

    public final HashMap getRequestSeqMap(int requestSeq) {
        return buildRelationParams(requestSeq);
    }
}
