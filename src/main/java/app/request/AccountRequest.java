/*
 * Builds request parameter maps on top of the inherited baseParams. Each adds a sequence number
 * read from dialogManager, and some also add profile or agreement fields.
 */
package app.request;

import android.content.Context;

import java.util.HashMap;

import app.ui2.AppHelper;
import app.ui2.DeviceInfo;

public final class AccountRequest extends DeviceInfo {

    public AccountRequest(Context context, AppHelper appHelper) {
        super(context, appHelper);
    }

    public final HashMap buildProfileParams(int profileType, int defaultIndex) {
        HashMap<String, Object> hashMap = baseParams();
        hashMap.put("seq", dialogManager.getUserSeq());
        hashMap.put("profile_type", profileType);
        // default_index is sent only for profile type 1. For example, (2, 5) yields just seq and
        // profile_type, while (1, 5) also adds default_index 5.
        if (profileType == 1) {
            hashMap.put("default_index", defaultIndex);
        }
        return hashMap;
    }

    /**
     * Puts the account seq under the key seq, whereas buildAccountParams puts the same value under
     * account_seq.
     */
    public final HashMap buildSeqParams() {
        HashMap<String, Object> hashMap = baseParams();
        hashMap.put("seq", dialogManager.getAccountSeq());
        return hashMap;
    }

    public final HashMap buildAccountParams() {
        HashMap<String, Object> hashMap = baseParams();
        hashMap.put("account_seq", dialogManager.getAccountSeq());
        return hashMap;
    }

    public final HashMap buildAgreeParams(int agreeType) {
        HashMap hashMap = baseParams();
        hashMap.put("account_seq", dialogManager.getUserSeq());
        hashMap.put("agree_type", agreeType);
        return hashMap;
    }
}
