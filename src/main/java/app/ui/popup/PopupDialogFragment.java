/*
 * Dialog that shows a list of popup items in a ViewPager2, one per page, with a page counter and a
 * blurred background. onCreateView inflates the binding. onViewCreated then builds the view model,
 * the helper and the adapter, wires the click and page listeners and observes the loading and
 * event LiveData. onDestroyView clears the view model's disposables. The item list comes from the
 * "popupData" argument, and the dialog dismisses itself when it has no arguments. Tapping
 * do-not-show stores today's date in preferences before closing.
 */
package app.ui.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.databinding.DialogPopup2Binding;
import com.zenmelor.android.view.main.BooleanObserver;
import com.zenmelor.android.view.main.popup.adapter.AdapterPopup;

import app.helper.DialogHelper;
import app.ui2.LoadingDialogFragment;
import app.ui.listener.ViewClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PopupDialogFragment
        extends LoadingDialogFragment
        implements PopupCallbackMarker
{
    public DialogPopup2Binding    binding;
    public PopupViewModel         viewModel;
    public DialogHelper           helper;
    public AdapterPopup           popupAdapter = null;

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    )
    {
        // binding is assigned here and read by onViewCreated and by the page callback, so
        // inflation must come before both.
        binding = DialogPopup2Binding.inflate( getLayoutInflater() );

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView()
    {
        // viewModel was assigned in onViewCreated; its disposables are cleared before the base
        // class tears the view down.
        viewModel.clearDisposables();

        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated( view, savedInstanceState );

        // ViewModelProvider scoped to this fragment returns the same view model for as long as the
        // fragment exists.
        viewModel = new ViewModelProvider( this ).get( PopupViewModel.class );
        // Built with the inherited dialogHelper, which is also used for the blur below and for
        // alerts in PopupEventListener.
        helper = new DialogHelper( requireContext(), dialogHelper );

        binding.TxtDoNotShow.setOnClickListener( clickListener );
        binding.TxtConfirm.setOnClickListener( clickListener );

        popupAdapter = new AdapterPopup( Glide.with( this ), this );
        binding.VpPopup.setAdapter( popupAdapter );
        // The callback resizes the pager to the current page's content and updates the page-number
        // text as the user swipes.
        binding.VpPopup.registerOnPageChangeCallback( new PopupPageChangeCallback( this ) );

        dialogHelper.applyBlur( binding.bigPagerInclude.blurBackground, 2F );

        viewModel.getLoading().observe( this, new BooleanObserver( this, 2 ) );
        // Data emitted by the view model goes to PopupEventListener, which opens event details or
        // shows an alert.
        viewModel.liveData.observe( this, new PopupEventListener( this ) );

        if( getArguments() != null )
        {
            // The argument is read as a Serializable List; its size sets the total-page label, and
            // the page callback fills in the current page.
            final List popupData = ( List ) getArguments().getSerializable( "popupData" );

            popupAdapter.setPopupData( popupData );
            binding.bigPagerInclude.totalPage.setText( String.valueOf( popupData.size() ) );
        }
        else
        {
            dismiss();
        }
    }

    public final ViewClickListener clickListener = new ViewClickListener()
    {
        @Override
        public final void onViewClick(View view)
        {
            if( view.getId() == R.id.TxtDoNotShow )
            {
                // Day-level date string in yyyy-MM-dd form, so the value changes only once per
                // day.
                final String format = new SimpleDateFormat( "yyyy-MM-dd", Locale.getDefault() ).format( new Date( System.currentTimeMillis() ) );

                // Stored under popup_date in the private UserPref preferences; apply() writes
                // asynchronously, so dismissing straight after does not wait for the disk.
                PopupDialogFragment.this.requireContext()
                                        .getSharedPreferences( "UserPref", Context.MODE_PRIVATE )
                                        .edit()
                                        .putString( "popup_date", format )
                                        .apply();

                PopupDialogFragment.this.dismiss();
            }
            else if( view.getId() == R.id.Txt_confirm )
            {
                // Confirm only closes the dialog and stores nothing.
                PopupDialogFragment.this.dismiss();
            }
        }
    };
}
