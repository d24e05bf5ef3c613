/*
 * Renders the purchase card for either the event box or the regular box. setHolder chooses the
 * price and title from boxEvent, shows the price formatted by AppHelper inside the random_format
 * string, and wires the purchase button. On a tap, logged-in users go to BoxPurchaseActivity with
 * a "type" extra. Everyone else is sent to LoginActivity through the injected
 * ActivityResultLauncher, so the screen that registered it receives the login result.
 */
package com.zenmelor.android.view.r2shop.holder;

import app.analytics.SdkInfoReporter;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.HolderBoxListPurchaseMainBinding;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.login.LoginActivity;

import app.ui2.AppHelper;

public class BoxListPurchaseHolder extends RecyclerView.ViewHolder {
    private final HolderBoxListPurchaseMainBinding binding;
    private final Context context;
    /**
     * Created once per holder from the context. It is used both to format prices at bind time and
     * to check login when the button is tapped.
     */
    private final AppHelper loginSession;
    private final int randomBoxPrice;
    private final int eventBoxPrice;
    private final ActivityResultLauncher<Intent> purchaseLoginLauncher;

    public BoxListPurchaseHolder(@NonNull HolderBoxListPurchaseMainBinding binding, Context context, int randomBoxPrice, int eventBoxPrice, ActivityResultLauncher<Intent> purchaseLoginLauncher) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.randomBoxPrice = randomBoxPrice;
        this.eventBoxPrice = eventBoxPrice;
        this.purchaseLoginLauncher = purchaseLoginLauncher;
        loginSession = new AppHelper(context);
    }

    @SuppressLint("SetTextI18n")
    public void setHolder(boolean boxEvent) {
        int price;
        String title;
        // Both branches set the same highlight colour, so only the price and the title differ
        // between the two boxes.
        if (boxEvent) {
            price = eventBoxPrice;
            title = context.getString(R.string.event_box);
            binding.boxPrice.setTextColor(context.getColor(R.color.highlight_point));
        } else {
            price = randomBoxPrice;
            title = context.getString(R.string.zenmelor_box);
            binding.boxPrice.setTextColor(context.getColor(R.color.highlight_point));
        }
        // The price goes through AppHelper.formatNumber and is then placed into the random_format
        // resource text by SdkInfoReporter on boxPrice.
        SdkInfoReporter.setTextResource(context, R.string.random_format, new StringBuilder().append(loginSession.formatNumber(price)), binding.boxPrice);
        binding.title.setText(title);
        binding.purchaseBtn.setBackgroundResource(R.drawable.selector_btn_purchase);
        binding.purchaseBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public final void onViewClick(View v) {
                // Login is checked when the button is tapped, not when the card is bound, so a
                // sign-in after binding takes effect at once.
                if (loginSession.isLoggedIn()) {
                    Intent purchaseIntent = new Intent(context, BoxPurchaseActivity.class);
                    // The "type" extra is 1 for the event box and 0 for the regular box; boxEvent
                    // is the value captured by this bind's listener.
                    if (boxEvent) {
                        purchaseIntent.putExtra("type", 1);
                    } else {
                        purchaseIntent.putExtra("type", 0);
                    }
                    context.startActivity(purchaseIntent);
                } else {
                    // The "purchase" flag is sent with the login intent, and the launcher is used
                    // instead of startActivity so the result comes back to the screen that
                    // registered it.
                    Intent loginIntent = new Intent(context, LoginActivity.class);
                    loginIntent.putExtra("purchase", true);
                    purchaseLoginLauncher.launch(loginIntent);
                }
            }
        });
    }
}
