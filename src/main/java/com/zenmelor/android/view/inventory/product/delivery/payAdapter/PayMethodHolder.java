/*
 * Draws one payment method row as selected or unselected and handles taps on its label. When
 * allowed, a tap writes the row's one-based number into the owning adapter and calls
 * notifyDataSetChanged. Every row is then rebound, so the previously chosen row is redrawn as
 * unselected.
 */
package com.zenmelor.android.view.inventory.product.delivery.payAdapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.RvPaymentMethodBinding;

public class PayMethodHolder extends RecyclerView.ViewHolder {
    private final RvPaymentMethodBinding binding;
    private final Context context;
    private final PayMethodAdapter adapter;

    public PayMethodHolder(RvPaymentMethodBinding binding, Context context, PayMethodAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
    }

    public static PayMethodAdapter getAdapter(PayMethodHolder holder) {
        return holder.adapter;
    }

    private void setAdapterCheck(int position) {
        adapter.setSelectedMethod(position);
    }

    /**
     * The listener captures canCheck from this call, so changing the adapter's flag affects a row
     * only after it is bound again.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setView(String method, int position, boolean selected, boolean canCheck) {
        int methodNumber = position + 1;
        binding.paymentText.setText(method);

        binding.paymentText.setOnClickListener(view -> {
            if (canCheck) {
                // If another method is stored, this row is drawn as selected. Tapping the row that
                // is already selected draws it unselected but stores the same number again, so the
                // rebind that follows draws it selected once more.
                setCheck(getAdapter(this).getSelectedMethod() != methodNumber, methodNumber, true);
                getAdapter(this).notifyDataSetChanged();
            }
        });

        setCheck(selected, methodNumber, false);
    }

    /**
     * position is one-based here. It is written to the adapter only when isClick is true, so
     * binding a row never changes the stored selection.
     */
    public void setCheck(boolean checked, int position, boolean isClick) {
        if (checked) {
            binding.paymentText.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_method_bg));
            binding.paymentText.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            binding.paymentText.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_method_bg_2));
            binding.paymentText.setTextColor(ContextCompat.getColor(context, R.color.pay_text));
        }
        if (isClick) setAdapterCheck(position);
    }
}
