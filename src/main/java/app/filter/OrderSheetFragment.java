/*
 * Bottom sheet for picking one of three sort orders and passing the choice back. newInstance
 * stores the current order, onCreateView reads it back, and onViewCreated highlights that option
 * and wires each option to selectOrder. onAttach decides where the choice is reported, and
 * selectOrder reports it and closes the sheet.
 */
package app.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenmelor.android.R;
import com.zenmelor.android.databinding.BottomsheetOrderBinding;

import app.listener.BannerListener;
import listener.FilterSelectionListener;

public class OrderSheetFragment extends BottomSheetDialogFragment {

    public BottomsheetOrderBinding binding;
    /**
     * Used only when neither the parent fragment nor the host implements BannerListener but the
     * host implements FilterSelectionListener.
     */
    public FilterSelectionListener fallbackListener;
    public BannerListener listener;
    /**
     * 0, 1 or 2, the same codes the three options pass to selectOrder.
     */
    public int selectedOrder;

    /**
     * The key selected_filter must match the one read in onCreateView.
     */
    public static OrderSheetFragment newInstance(int selectedOrder) {
        OrderSheetFragment fragment = new OrderSheetFragment();
        Bundle args = new Bundle();
        args.putInt("selected_filter", selectedOrder);
        fragment.setArguments(args);
        return fragment;
    }

    // Handle order selection and return result
    public final void selectOrder(int orderType) {
        // listener takes priority over fallbackListener; when both are null the choice is dropped,
        // but the sheet still closes.
        if (listener != null) {
            listener.orderSelected(orderType);
        } else if (fallbackListener != null) {
            fallbackListener.orderSelected(orderType);
        }
        dismiss();
    }

    // Applies the given font to the text view
    public final void setFilterFont(TextView textView, int fontResId) {
        // requireContext throws when the fragment is detached, so this only works while the view
        // exists, as it does in onViewCreated.
        textView.setTypeface(ResourcesCompat.getFont(requireContext(), fontResId));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Checks in order: the parent fragment as a BannerListener, the host context as a
            // BannerListener, then the host context as a FilterSelectionListener; a parent that
            // implements only FilterSelectionListener is not used, and with no match attaching
            // throws a RuntimeException.
            Fragment parentFragment = getParentFragment();

            if (parentFragment instanceof BannerListener) {
                listener = (BannerListener) parentFragment;  // Parent fragment has BannerListener implemented
            } else if (context instanceof BannerListener) {
                listener = (BannerListener) context;  // Host activity has BannerListener implemented
            } else if (context instanceof FilterSelectionListener) {
                fallbackListener = (FilterSelectionListener) context;  // Fall back to FilterSelectionListener if needed
            } else {
                throw new RuntimeException(context.toString() + " must implement BottomSheetInterface or BottomSheetStringInterface");
            }
        } catch (ClassCastException e) {
            throw new RuntimeException(context.toString() + " must implement BottomSheetInterface or BottomSheetStringInterface");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own layout inflater and no parent, ignoring the inflater
        // and container passed in.
        binding = BottomsheetOrderBinding.inflate(getLayoutInflater());
        if (getArguments() != null) {
            selectedOrder = getArguments().getInt("selected_filter");
        }
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Highlight the selected filter based on the passed order
        switch (selectedOrder) {
            // Each case gives the chosen option the luckiestguy font in black and the other two
            // the shout_out font in the off color; any other selectedOrder leaves the layout's own
            // styles.
            case 0:  // Brand order selected
                setFilterFont(binding.txtBrand, R.font.luckiestguy);
                setFilterFont(binding.txtPrice, R.font.shout_out);
                setFilterFont(binding.txtRecent, R.font.shout_out);
                binding.txtBrand.setTextColor(ContextCompat.getColor(requireContext(),R.color.black));
                binding.txtPrice.setTextColor(ContextCompat.getColor(requireContext(),R.color.sheet_text_off));
                binding.txtRecent.setTextColor(ContextCompat.getColor(requireContext(),R.color.sheet_text_off));
                break;
            case 1:  // Price order selected
                setFilterFont(binding.txtBrand, R.font.shout_out);
                setFilterFont(binding.txtPrice, R.font.luckiestguy);
                setFilterFont(binding.txtRecent, R.font.shout_out);
                binding.txtBrand.setTextColor(ContextCompat.getColor(requireContext(),R.color.sheet_text_off));
                binding.txtPrice.setTextColor(ContextCompat.getColor(requireContext(),R.color.black));
                binding.txtRecent.setTextColor(ContextCompat.getColor(requireContext(),R.color.sheet_text_off));
                break;
            case 2:  // Recent order selected
                setFilterFont(binding.txtBrand, R.font.shout_out);
                setFilterFont(binding.txtPrice, R.font.shout_out);
                setFilterFont(binding.txtRecent, R.font.luckiestguy);
                binding.txtBrand.setTextColor(ContextCompat.getColor(requireContext(),R.color.sheet_text_off));
                binding.txtPrice.setTextColor(ContextCompat.getColor(requireContext(),R.color.sheet_text_off));
                binding.txtRecent.setTextColor(ContextCompat.getColor(requireContext(),R.color.black));
                break;
        }

        // Listeners for each TextView
        binding.txtBrand.setOnClickListener(v -> selectOrder(0));
        // Brand and price use lambdas while recent uses RecentOrderClickListener, and all three
        // end in selectOrder with codes 0, 1 and 2.
        binding.txtPrice.setOnClickListener(v -> selectOrder(1));
        binding.txtRecent.setOnClickListener(new RecentOrderClickListener(this));
    }
}
