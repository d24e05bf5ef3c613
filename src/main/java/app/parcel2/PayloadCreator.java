/*
 * Rebuilds a PayloadRecord from a Parcel by walking tagged entries up to an end position and
 * switching on each entry's id. Ids 1, 2 and 4 fill three strings, id 3 fills a long, and any
 * other id is handed to SafeParcelReader.o. Once the loop stops, SafeParcelReader.h is called with
 * the end position. Fields with no entry in the parcel stay null or 0L.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = SafeParcelReader.p(parcel);
        char input = 0;
        String paramCtx;
        paramCtx = null;
        String paramLabel;
        paramLabel = null;
        String paramSource;
        paramSource = null;
        long paramValue = 0L;
        while (parcel.dataPosition() < endPosition) {
            int paramIndex = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, so the case is chosen from
            // those bits while the full header int is still passed to each reader call.
            input = (char) paramIndex;

            switch (input) {
                case 1: {
                    paramCtx = SafeParcelReader.d(paramIndex, parcel);
                }
                break;

                case 2: {
                    paramLabel = SafeParcelReader.d(paramIndex, parcel);
                }
                break;

                case 3: {
                    paramValue = SafeParcelReader.l(paramIndex, parcel);
                }
                break;

                case 4: {
                    paramSource = SafeParcelReader.d(paramIndex, parcel);
                }
                break;

                default: {
                    SafeParcelReader.o(paramIndex, parcel);
                }
                break;
            }
        }
        SafeParcelReader.h(endPosition, parcel);
        // Argument order differs from id order: the long from id 3 comes first, then the strings
        // from ids 1, 2 and 4.
        return new PayloadRecord(
                paramValue,
                paramCtx,
                paramLabel,
                paramSource
        );
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array, so callers get a PayloadRecord[] rather than a plain Object[].
        return new PayloadRecord[size];
    }
}
