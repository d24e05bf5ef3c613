/*
 * Maps reward names to a full-size and a small drawable id. fromName turns a stored name back into
 * a type, matching without regard to case.
 */
package app.rewards;

import com.zenmelor.android.R;

public enum RewardType {
    COUPON( "coupon", R.drawable.reward_coupon, R.drawable.reward_coupon_s),
    CLOVER( "clover", R.drawable.reward_clover, R.drawable.reward_clover_s),
    GAUGE( "gauge", R.drawable.reward_gauge, R.drawable.reward_gauge_s),
    BOX( "box", R.drawable.reward_box, R.drawable.reward_box_s),
    COUPONPACK( "couponPack", R.drawable.reward_coupon_pack, R.drawable.reward_coupon_pack_s);

	private final String name;
    private final int reward_s;
	private final int reward;

    /**
     * Argument order is name, large drawable, then small drawable, so new constants must pass the
     * two ids in that order.
     */
    RewardType(String name, int reward, int smallReward) {
	    this.name = name;
        this.reward = reward;
        this.reward_s = smallReward;
    }

    /**
     * Linear scan ignoring case, e.g. "couponpack" matches COUPONPACK's "couponPack". Null or
     * unknown names return null.
     */
    public static RewardType fromName(String value) {
	    for (RewardType rewardType : values()) {
		    if (rewardType.name.equalsIgnoreCase(value)) {
			    return rewardType;
		    }
	    }
        return null;
    }

    public final int getReward() {
        return this.reward;
    }

    public final int getSmallReward() {
        return this.reward_s;
    }
}
