package listitem;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/** Rows are the same when they show the same thing; the lists rebuild rows around the same payloads. */
public final class LuckyHallDiffCallback extends DiffUtil.ItemCallback<LuckyHallItem> {
    @Override
    public boolean areItemsTheSame(@NonNull LuckyHallItem oldItem, @NonNull LuckyHallItem newItem) {
        return oldItem.getViewType() == newItem.getViewType() && oldItem.payload == newItem.payload;
    }

    @Override
    public boolean areContentsTheSame(@NonNull LuckyHallItem oldItem, @NonNull LuckyHallItem newItem) {
        return oldItem.payload.equals(newItem.payload);
    }
}
