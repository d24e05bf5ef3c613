package diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenmelor.android.data.model.product.R2ShopProductData;

/** The same product is the same seq; it shows the same while its like state is unchanged. */
public final class ProductDiffCallback extends DiffUtil.ItemCallback<R2ShopProductData> {
    @Override
    public boolean areItemsTheSame(@NonNull R2ShopProductData oldItem, @NonNull R2ShopProductData newItem) {
        return oldItem.getSeq() == newItem.getSeq();
    }

    @Override
    public boolean areContentsTheSame(@NonNull R2ShopProductData oldItem, @NonNull R2ShopProductData newItem) {
        return oldItem.getIsInterested() == newItem.getIsInterested();
    }
}
