package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BooleanOptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if (((char) readInt) != '\u0001') {
                SafeParcelReader.o(readInt, parcel);
            } else {
                value = SafeParcelReader.i(readInt, parcel);
            }
        }
        SafeParcelReader.h(end, parcel);
        return new a_2.d(value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new a_2.d[i];
    }
}
