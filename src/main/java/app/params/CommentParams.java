package app.params;

import android.content.Context;

import java.util.HashMap;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

/** Request params of the comment screen: the device params (see DeviceInfo), and those of a report. */
public class CommentParams extends DeviceInfo {
    public CommentParams(Context context, AppHelper helper) {
        super(context, helper);
    }

    /** A comment reported by the signed-in account, with the reason picked (its type). */
    public final HashMap allCommentList(int commentSeq, int type) {
        HashMap map = buildDeviceInfo();
        map.put("account_seq", helper.getAccountSeq());
        map.put("comment_seq", commentSeq);
        map.put("type", type);
        return map;
    }
}
