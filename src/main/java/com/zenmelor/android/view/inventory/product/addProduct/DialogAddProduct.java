/*
 * Shows a tip image as a pop-up screen with no title bar and no dimmed background. Tapping the
 * outer area or the close text finishes it without a transition animation, while taps on the card
 * itself are ignored.
 */
package com.zenmelor.android.view.inventory.product.addProduct;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.DialogAddproductBinding;

import app.ui2.TouchDismissActivity;

public class DialogAddProduct extends TouchDismissActivity implements View.OnClickListener {
    public DialogAddproductBinding binding;
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAddproductBinding.inflate(getLayoutInflater());
        // Window features must be requested before setContentView, which is why this comes before
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        setContentView(binding.getRoot());

        binding.ClBack.setOnClickListener(this);
        // Giving the card a listener makes it clickable, so taps inside it are consumed here
        // instead of falling through to ClBack.
        binding.CvAddPdPopup.setOnClickListener(this);
        binding.TxtClose.setOnClickListener(this);

        com.bumptech.glide.Glide.with(this).load(R.drawable.img_add_product_popup).into(binding.ImgAddPdPopup);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View view) {
        // Card taps return at once and do nothing, which keeps the pop-up open.
        if (view.getId() == R.id.CvAddPdPopup) {
            return;
        }
        // Both the outer area and the close text use the same back path, so either one closes the
        // pop-up the same way as the back button.
        if (view.getId() == R.id.ClBack || view.getId() == R.id.TxtClose) {
            onBackPressed();
        }
    }
}
