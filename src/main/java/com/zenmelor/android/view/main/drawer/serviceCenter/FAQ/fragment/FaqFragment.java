/*
 * Shows the FAQ page in a web view. onCreateView inflates the layout and hands it to the base
 * fragment; once the view exists, the web view is set up together with its progress bar through
 * AppHelper and then loaded. The address is the server base returned by RetrofitFactory.withServer
 * for a fixed default, with one trailing slash stripped, followed by the itemFaq string resource.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.FragmentFaqBinding;

import app.api.RetrofitFactory;
import app.ui2.AppHelper;
import app.ui2.BaseFragment;

public class FaqFragment extends BaseFragment {

    private FragmentFaqBinding binding;

    public FaqFragment() {}

    public static FaqFragment newInstance() {
        return new FaqFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFaqBinding.inflate(inflater, container, false);
        setBinding(binding);
        setDefaultMethod(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup comes before loadUrl so the progress bar and touch handling already apply to the
        // first load.
        AppHelper.setupWebViewWithTouch(binding.WvFaq, binding.PbFaq);
        /** URL 호출 함수 */
        binding.WvFaq.loadUrl(RetrofitFactory.withServer("https://api.service.example:33000").replaceFirst("/$", "") + getString(R.string.itemFaq));
    }
}
