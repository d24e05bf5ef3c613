/*
 * Rebuilds an ItemListHolder from a parcel by reading field headers until the end position
 * returned by SafeParcelReader.p, taking field 1 as the count and field 2 as the item list.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ItemListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.p(in);
        int count;
        ArrayList items;
        // If a field is absent, count stays 0 and items stays null.
        count = 0;
        items = null;
        while (in.dataPosition() < end) {
            int param = in.readInt();
            // Casting to char keeps the low 16 bits as the field id, so a header of 0x00040001
            // selects case 1; any other id goes to o.
            switch ((char) param) {
                case 1:
                    count = SafeParcelReader.k(param, in);
                    break;
                case 2:
                    items = SafeParcelReader.g(in, param, J0.l_2.CREATOR);
                    break;
                default:
                    SafeParcelReader.o(param, in);
            }
        }
        SafeParcelReader.h(end, in);
        return new ItemListHolder(count, items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemListHolder[size];
    }
}
