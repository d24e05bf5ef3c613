/*
 * Shows a dialog listing one main banner's products in a two-column grid and handles taps on them.
 * onViewCreated wires the adapter, view model and click listener, puts the BannerData argument's
 * title and description on screen, and requests the banner's product list.
 * MainBannerProductCallback then fills the adapter and advances page. The adapter calls back into
 * clickMainBannerProduct, which opens the product detail screen, and into clickLike, which sends a
 * like request or opens login. clickLike relies on requestHelper and viewModel, which exist only
 * after onViewCreated has run.
 */
package com.zenmelor.android.view.r2shop;

import api.request.ProductApi;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ApiRequester;
import app.ui.listener.ViewClickListener;
import app.decor.IncludeEdgeGridDecoration;
import app.listener.MainBannerCallback;
import api.InactiveLoginRequestBuilder;
import app.ui2.LoadingDialogFragment;
import app.ui2.RequestObserver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.main.BannerData;
import com.zenmelor.android.databinding.DialogMainBannerProductBinding;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseObserver;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.product.detail.LikeOptionCallback;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.r2shop.adapter.MainBannerProductAdapter;

import java.util.HashMap;

public class BannerProductDialog extends LoadingDialogFragment implements MainBannerCallback {
    @Override
    public final void clickMainBannerProduct(int productSeq) {
        // Opens the detail screen for the tapped product, passing its number under the "seq"
        // extra.
        Intent intent = new Intent(requireContext(), ProductDetailActivity2.class);
        intent.putExtra("seq", productSeq);
        requireContext().startActivity(intent);
    }

    @Override
    public final void clickLike(int seq,
                                int position,
                                String productGrade, String brandSeq,
                                int categorySeq,
                                String categoryName,
                                int price) {
        // The like details are stored before the login check, so they stay on the dialog even when
        // the user is sent to log in and no request is made.
        this.position = position;
        this.productGrade = productGrade;
        this.brandSeq = brandSeq;
        categoryId = categorySeq;
        this.categoryName = categoryName;
        this.price = price;
        sequence = seq;

        if (dialogHelper.isLoggedIn()) {
            // api call
            HashMap params = requestHelper.buildProductParams(sequence);
            String url = getString(R.string.url_main_like);
            // Only the product sequence is used to build the parameters. Loading is switched on
            // before the request is issued, and the returned observer is kept in the view model's
            // disposables with its other subscriptions.
            viewModel.loading.setValue(Boolean.TRUE);
            RequestObserver observer = new InactiveLoginRequestBuilder(viewModel, 8).request(url, params);
            viewModel.disposables.add(observer);
        } else {
            // login start
            startActivity(new Intent(requireContext(), LoginActivity.class));
        }
    }

    public DialogMainBannerProductBinding binding;

    public MainBannerViewModel viewModel;

    public MainBannerProductAdapter adapter;

    public RequestManager glide;

    public ApiRequester apiClient = null;

    /**
     * Page sent with the product-list request; it starts at 1, and MainBannerProductCallback
     * replaces it with the response's next page.
     */
    public int page = 1;

    public MainActivity mainActivity;

    public ProductApi requestHelper;

    /*
     * 좋아요
     * */
    public int position = 0;
    /**
     * These fields and position are overwritten on every clickLike call.
     */
    public String categoryName;
    public int categoryId;
    public int price;
    public String productGrade;
    public String brandSeq;
    public int sequence;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        this.binding = DialogMainBannerProductBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                                    @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.glide = Glide.with(this);
        this.apiClient = new ApiRequester(requireContext());
        // The dialog passes itself as the MainBannerCallback, so taps on grid items come back to
        // clickMainBannerProduct and clickLike.
        this.adapter = new MainBannerProductAdapter(this.glide, this);
        this.binding.rcyProduct.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // Both spacing values are converted from dp to pixels before the grid decoration receives
        // them.
        this.binding.rcyProduct.addItemDecoration(new IncludeEdgeGridDecoration(dialogHelper.dpToPx(9), dialogHelper.dpToPx(24), false));
        this.binding.rcyProduct.setAdapter(this.adapter);
        this.binding.ClRandombox.setOnClickListener(this.clickListener);
        this.binding.ClBackground.setOnClickListener(this.clickListener);
        this.binding.layWrap.setOnClickListener(this.clickListener);

        // The cast requires the host activity to be a MainActivity; any other host throws
        // ClassCastException here.
        this.mainActivity = (MainActivity) getActivity();

        // Scoped to this dialog rather than to the activity, so other screens do not share it.
        this.viewModel = new ViewModelProvider(this).get(MainBannerViewModel.class);

        this.requestHelper = new ProductApi(requireContext(), dialogHelper);

        this.viewModel.getLoading()
                .observe(this, new BoxPurchaseObserver(this, 3));

        this.viewModel.listData.observe(this, new LikeOptionCallback(this, 1));

        // Without arguments there is no banner to show, so the dialog closes itself.
        if (getArguments() != null) {
            BannerData data = (BannerData) getArguments().getSerializable("bannerdata");
            this.binding.txtTitle.setText(data.getTitle());
            this.binding.txtContent.setText(data.getDescription());

            int bannerSeq = data.getSeq();

            int userSeq = dialogHelper.getUserSeq();
            MainBannerProductCallback callback = new MainBannerProductCallback(this, dialogHelper);
            // Fetches products for this banner's seq and the current user at the current page,
            // which is 1 on the first load; the callback puts the result into the adapter.
            this.apiClient.services.getProductListApi().getMainBannerProductList(userSeq, page, bannerSeq)
                    .enqueue(callback);
        } else {
            dismiss();
        }
    }

    /**
     * The random box button opens the purchase flow when the user is logged in, or the login
     * screen otherwise, and closes the dialog in both cases; a tap on the background only closes
     * it.
     */
    public final ViewClickListener clickListener = new ViewClickListener() {
        @Override
        public final void onViewClick(View view) {
            if (view.getId() == R.id.CL_randombox) {
                if (dialogHelper.isLoggedIn()) {
                    // go randombox
                    mainActivity.goPurchase("Main", 0);
                } else {
                    // login
                    startActivity(new Intent(requireContext(), LoginActivity.class));
                }
                dismiss();
            } else if (view.getId() == R.id.CL_background) {
                // dialog close
                dismiss();
            } else if (view.getId() == R.id.lay_wrap) {
                // none
            }
        }
    };
}
