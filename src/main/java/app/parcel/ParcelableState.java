/*
 * Parcelable options type with no state of its own. CREATOR rebuilds instances by handing the
 * Parcel to the BaseOptions constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.BaseOptions;

public final class ParcelableState extends BaseOptions {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new Parcelable.Creator<>() {
        public ParcelableState createFromParcel(Parcel parcel) {
            return new ParcelableState(parcel);
        }

        public ParcelableState[] newArray(int size) {
            return new ParcelableState[size];
        }
    };

    public ParcelableState() {}

    @Override
    public int describeContents() {
        // Zero reports that the parcel content holds no file descriptors.
        return 0;
    }

    public ParcelableState(Parcel parcel) {
        super(parcel);
    }
}
