package app.rewards;

import androidx.annotation.DrawableRes;

public enum MembershipTier {
    NORMAL( 2131231132, "normal", "한잎"),
    SILVER( 2131231133, "silver", "두잎"),
    GOLD( 2131231134, "gold", "세잎"),
    PREMIUM( 2131231135, "premium", "네잎");

    private final String code;
    private final String displayName;

    @DrawableRes
    private final int drawableRes;

    /**
     * Arguments take the drawable first, unlike the field order, so keep constants in this shape.
     */
    MembershipTier(@DrawableRes int drawableRes, String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
        this.drawableRes = drawableRes;
    }

    /**
     * Matches ignoring case, so "GOLD" and "gold" both give GOLD.
     */
    public static MembershipTier fromCode(String code) {
        for (MembershipTier membershipTier : values()) {
            if (membershipTier.code.equalsIgnoreCase(code)) {
                return membershipTier;
            }
        }
        // Unknown or null codes give null, so callers must check.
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
