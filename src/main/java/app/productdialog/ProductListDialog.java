/*
 * Modal dialog showing a paged three-column grid of products for one box type. onCreate reads the
 * box type and preview flag from the arguments. onViewCreated builds the view model, request
 * params, title, highlighted explanation, adapter and scroll listener, then requests the first
 * page. Later pages come from LoadOnceTask, which shares the requested and pageNum fields with
 * this class. Each request is kept in the view model's disposables, which are cleared when the
 * view is destroyed.
 */
package app.productdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.databinding.DialogProductListBinding;
import com.zenmelor.android.view.community.comment.ResultPublisher;
import com.zenmelor.android.view.inventory.dialog.pdListDialog.adapter.AdapterPdList;
import com.zenmelor.android.view.product.detail.ProductTrackingCallback;

import java.util.HashMap;

import app.params.ProductListParams;
import app.ui2.LoadingDialogFragment;
import app.ui2.RequestObserver;

/**
 * 제품 리스트를 보여주는 모달창
 */
public class ProductListDialog extends LoadingDialogFragment {
    public DialogProductListBinding binding;
    public ProductListViewModel viewModel;
    public ProductListParams loader;
    public AdapterPdList adapter = null;
    public boolean firstLoad = true;
    /**
     * LoadOnceTask sets this before calling loadProducts and starts no load while it is true.
     */
    public boolean requested = false;
    /**
     * Chooses the title: 1 event, 2 lucky, 3 premium, 4 random; any other value leaves the title
     * text unset. It is also sent as box_type.
     */
    public int boxType = 1;
    /**
     * Sent as pagenum; LoadOnceTask starts no load while it is 0.
     */
    public int pageNum = 1;
    public int pageCount = 0;
    public int preview = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Argument Mapping
        if(getArguments() != null) {
            this.boxType = getArguments().getInt("type", 1);
            this.preview = getArguments().getInt("preview", 0);
        } else {
            // Dismissing does not end onCreate, so boxType and preview keep their defaults of 1
            // and 0.
            dismiss();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DialogProductListBinding.inflate(getLayoutInflater());
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setting View Model
        this.viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);

        // Needs dialogHelper from the base class; the params map for every request is taken from
        // this loader.
        this.loader = new ProductListParams(requireContext(), this.dialogHelper);

        this.binding.TxtCancel.setOnClickListener(new DismissClickListener(this));

        if (this.boxType == 1) {

            this.binding.TxtBoxName.setText(this.getString(R.string.box_name_event));
        } else if (this.boxType == 2) {

            this.binding.TxtBoxName.setText(this.getString(R.string.box_name_lucky));
        } else if (this.boxType == 3) {

            this.binding.TxtBoxName.setText(this.getString(R.string.box_name_premium));
        } else if (this.boxType == 4) {

            this.binding.TxtBoxName.setText(this.getString(R.string.box_name_random));
        }

        String coloredText = this.getString(R.string.product_list_explain_colored);
        String explain = new StringBuilder()
                .append(this.getString(R.string.product_list_explain_start))
                .append(coloredText)
                .append(this.getString(R.string.product_list_explain_end))
                .toString();

        // Passes the full sentence and its middle segment, so only that segment is drawn in the
        // highlight colour.
        this.binding.TxtExplain.setText(this.dialogHelper.highlightText(explain, coloredText, true, R.color.highlight_point));

        this.adapter = new AdapterPdList(Glide.with(this));

        this.binding.RvPdList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        this.binding.RvPdList.setAdapter(this.adapter);
        this.binding.RvPdList.addOnScrollListener(new LoadOnceTask(this));

        // Product responses published into viewModel.products reach the adapter through this
        // observer, which is tied to the view lifecycle.
        this.viewModel.products.observe(getViewLifecycleOwner(), new ProductTrackingCallback(this, 1));

        // The first page is requested directly, without checking or setting requested.
        this.loadProducts();
    }

    @Override
    public final void onDestroyView() {
        // Clears pending requests before the base class tears the view down, so their results no
        // longer arrive for this dialog.
        this.viewModel.clearDisposables();
        super.onDestroyView();
    }

    public final void loadProducts() {
        HashMap map = this.loader.getParams();
        // Both values are read at call time, so a load sends whatever page number the fields hold
        // at that moment.
        map.put("box_type", this.boxType);
        map.put("pagenum", this.pageNum);
        String requestPath = requireContext().getString(R.string.api_box_products);
        RequestObserver request = new ResultPublisher(this.viewModel, 8).publish(requestPath, map);
        this.viewModel.disposables.add(request);
    }
}
