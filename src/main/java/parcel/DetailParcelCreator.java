/*
 * Rebuilds a DetailData from a parcel written field by field. The loop reads an int header for
 * each field and dispatches on its low 16 bits as the field id. Ids 1–4 and 6–8 are read as
 * strings, 5 as a Uri and 9 as a DetailExtra, the last two through their CREATOR, while any other
 * id goes to SafeParcelReader.o. Fields absent from the parcel stay null in the constructor call.
 */
package parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import extra.DetailExtra;

public final class DetailParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        Uri uri = null;
        String sixthString = null;
        String seventhString = null;
        String eighthString = null;
        DetailExtra detailExtra = null;
        // The loop runs until the data position reaches the bound returned by SafeParcelReader.p,
        // so the field order in the parcel does not matter and a repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    firstString = SafeParcelReader.d(readInt, parcel);
                    break;
                case 2:
                    secondString = SafeParcelReader.d(readInt, parcel);
                    break;
                case 3:
                    thirdString = SafeParcelReader.d(readInt, parcel);
                    break;
                case 4:
                    fourthString = SafeParcelReader.d(readInt, parcel);
                    break;
                case 5:
                    uri = SafeParcelReader.c(parcel, readInt, Uri.CREATOR);
                    break;
                case 6:
                    sixthString = SafeParcelReader.d(readInt, parcel);
                    break;
                case 7:
                    seventhString = SafeParcelReader.d(readInt, parcel);
                    break;
                case 8:
                    eighthString = SafeParcelReader.d(readInt, parcel);
                    break;
                case '\t':
                    detailExtra = SafeParcelReader.c(parcel, readInt, DetailExtra.CREATOR);
                    break;
                default:
                    SafeParcelReader.o(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.h(end, parcel);
        return new DetailData(firstString, secondString, thirdString, fourthString, uri, sixthString, seventhString, eighthString, detailExtra);
    }

    @Override
    public final Object[] newArray(int i) {
        // Supplies typed arrays for Parcel array reads.
        return new DetailData[i];
    }
}
