/*
 * Parcelable carrying a badge label and an icon drawable id. writeToParcel writes the label and
 * then the int, and CREATOR reads them back in that same order.
 */
package app.rewards;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

public final class RewardBadge implements Parcelable {
    public static final Creator<RewardBadge> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            RewardBadge rewardBadge = new RewardBadge();
            // Reads must mirror writeToParcel: string first, then int; swapping them would misread
            // the data.
            rewardBadge.label = parcel.readString();
            rewardBadge.iconRes = parcel.readInt();
            return rewardBadge;
        }

        @Override
        public final Object[] newArray(int size) {
            return new RewardBadge[size];
        }
    };

    public String label;

    @DrawableRes
    public int iconRes;

    public RewardBadge(String label, @DrawableRes int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeInt(this.iconRes);
    }

    /**
     * Used by CREATOR, which builds an empty badge and then fills its fields from the parcel.
     */
    public RewardBadge() {
    }
}
