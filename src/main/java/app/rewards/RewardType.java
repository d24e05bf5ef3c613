package app.rewards;

public enum RewardType {
    COUPON( "coupon", 2131231005, 2131231006),
    CLOVER( "clover", 2131231003, 2131231004),
    GAUGE( "gauge", 2131231009, 2131231010),
    BOX( "box", 2131231011, 2131231012),
    COUPONPACK( "couponPack", 2131231007, 2131231008);

	private final String name;
    private final int reward_s;
	private final int reward;

    /**
     * The second number is the full-size drawable and the third the small one.
     */
    RewardType(String name, int reward, int smallReward) {
	    this.name = name;
        this.reward = reward;
        this.reward_s = smallReward;
    }

    /**
     * Case is ignored, so "couponpack" matches COUPONPACK; null or unknown names give null.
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
