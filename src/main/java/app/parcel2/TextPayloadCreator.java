/*
 * Rebuilds a TextPayload from a Parcel. It loops over tagged entries until the end position, keeps
 * the string for id 1 and passes every other header to SafeParcelReader.o, then calls
 * SafeParcelReader.h and wraps the string.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextPayloadCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = SafeParcelReader.p(parcel);
        char payloadReady = 0;
        String contentStr;
        contentStr = null;
        while (parcel.dataPosition() < endPosition) {
            int initializationMarker = parcel.readInt();
            // Only the low 16 bits of the header select the case.
            payloadReady = (char) initializationMarker;

            switch (payloadReady) {
                case 1: {
                    contentStr = SafeParcelReader.d(initializationMarker, parcel);
                }
                break;

                default: {
                    SafeParcelReader.o(initializationMarker, parcel);
                }
                break;
            }
        }
        SafeParcelReader.h(endPosition, parcel);
        // contentStr is still null here when the parcel held no entry with id 1.
        return new TextPayload(contentStr);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextPayload[size];
    }
}
