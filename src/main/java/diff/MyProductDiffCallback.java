package diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenmelor.android.data.model.product.MyProduct;

import java.util.Objects;

/** Rows of the product list are the same product when their my_product_seq is; unchanged when their fields are. */
public final class MyProductDiffCallback extends DiffUtil.ItemCallback<MyProduct> {
    @Override
    public boolean areItemsTheSame(@NonNull MyProduct oldItem, @NonNull MyProduct newItem) {
        return oldItem.getMyProductSeq() == newItem.getMyProductSeq();
    }

    @Override
    public boolean areContentsTheSame(@NonNull MyProduct oldItem, @NonNull MyProduct newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
