/*
 * Holds a count and an optional item list and writes them to a parcel as fields 1 and 2, the same
 * ids that ItemListCreator reads back through CREATOR.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import javax.annotation.Nullable;

import K0.a_2;
import K0.b_2;

public final class ItemListHolder extends a_2 {
    @NonNull
    public static final Parcelable.Creator<ItemListHolder> CREATOR = new ItemListCreator();
    public final int count;
    @Nullable
    public List items;

    public ItemListHolder(int count, @Nullable List items) {
        this.count = count;
        this.items = items;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        int header = b_2.j(20293, out);
        // Field id 1 here must match case 1 in ItemListCreator, and id 2 below must match case 2,
        // so changing one side alone breaks reading.
        b_2.l(out, 1, 4);
        out.writeInt(this.count);
        b_2.i(out, 2, this.items);
        b_2.k(header, out);
    }
}
