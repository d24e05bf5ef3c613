/*
 * Lists payment method labels in a RecyclerView and keeps the chosen method as a one-based number,
 * where 0 means nothing is chosen. Each holder it creates gets a reference back to this adapter,
 * so a tap on a row can store the new choice and trigger a full rebind.
 */
package com.zenmelor.android.view.inventory.product.delivery.payAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.databinding.RvPaymentMethodBinding;

public class PayMethodAdapter extends RecyclerView.Adapter<PayMethodHolder> {
    private final String[] methods;
    /**
     * One-based: the row at position p is drawn as selected when this equals p + 1, so position 0
     * matches the value 1.
     */
    private int selectedMethod = 0;
    /**
     * Read only in onBindViewHolder, so a change reaches the rows only after they are bound again.
     */
    private boolean canClick = false;

    public PayMethodAdapter(String[] methods) {
        this.methods = methods;
    }

    @Override
    @NonNull
    public PayMethodHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayMethodHolder(RvPaymentMethodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), PayMethodAdapter.this);
    }

    @Override
    public void onBindViewHolder(@NonNull PayMethodHolder holder, int position) {
        holder.setView(methods[position], position, getSelectedMethod() == position + 1, canClick);
    }

    public int getSelectedMethod() {
        return selectedMethod;
    }

    public void setSelectedMethod(int selectedMethod) {
        this.selectedMethod = selectedMethod;
    }

    @Override
    public int getItemCount() {
        return methods.length;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }
}
