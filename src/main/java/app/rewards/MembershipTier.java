/*
 * Maps membership tiers to a lookup code, a display name and a badge drawable. fromCode turns a
 * stored code back into a tier.
 */
package app.rewards;

import androidx.annotation.DrawableRes;
import com.zenmelor.android.R;

public enum MembershipTier {
    NORMAL( R.drawable.tier_normal, "normal", "한잎"),
    SILVER( R.drawable.tier_silver, "silver", "두잎"),
    GOLD( R.drawable.tier_gold, "gold", "세잎"),
    PREMIUM( R.drawable.tier_premium, "premium", "네잎");

    private final String code;
    private final String displayName;

    @DrawableRes
    private final int drawableRes;

    /**
     * Arguments come drawable first, then code and name, unlike the field order, so new constants
     * must follow this order.
     */
    MembershipTier(@DrawableRes int drawableRes, String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
        this.drawableRes = drawableRes;
    }

    /**
     * Linear scan ignoring case, e.g. "Gold" returns GOLD. An unknown or null code returns null,
     * since equalsIgnoreCase(null) is false, so callers must handle null.
     */
    public static MembershipTier fromCode(String code) {
        for (MembershipTier membershipTier : values()) {
            if (membershipTier.code.equalsIgnoreCase(code)) {
                return membershipTier;
            }
        }
        return null;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    @DrawableRes
    public final int getDrawableRes() {
        return this.drawableRes;
    }
}
