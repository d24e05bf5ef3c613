/*
 * Hosts the inventory screen, a ViewPager2 with three pages (box, product, clover) switched by a
 * TabLayout whose titles follow the same order. onCreateView inflates the binding and hands it to
 * BaseFragment. onViewCreated builds the adapter and pages, turns off swiping so tabs are the only
 * way to switch, and connects tabs to the pager through PagerTabListener. onResume sends the user
 * to LoginActivity whenever dialogHelper reports no login, and setBoxListTab lets other code jump
 * back to the first tab once the view exists.
 */
package com.zenmelor.android.view.inventory.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.databinding.FragmentInventoryBinding;
import com.zenmelor.android.view.community.comment.MultiCallbackListener;
import com.zenmelor.android.view.inventory.box.InventoryBoxFragment;
import com.zenmelor.android.view.inventory.cloverRefund.InventoryCloverFragment;
import com.zenmelor.android.view.inventory.product.InventoryPdFragment;
import com.zenmelor.android.view.login.LoginActivity;

import java.util.Objects;

import app.ui2.BaseFragment;

public class InventoryMainFragment extends BaseFragment {

    public FragmentInventoryBinding binding;
    public AdapterInventoryVp adapter = null;

    public InventoryMainFragment() {
        // AndroidX requires result callbacks to be registered before the fragment is created,
        // which the constructor satisfies; the returned launcher is not stored in this class.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallbackListener(InventoryMainFragment.this, 2));
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultMethod(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInventoryBinding.inflate(inflater, container,false);
        setBinding(binding);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the login screen while still logged out opens
        // it again.
        if (!dialogHelper.isLoggedIn()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With swiping off, the page changes only through tab selection.
        binding.VpInventory.setUserInputEnabled(false);
        adapter = new AdapterInventoryVp(this);
        // Order matters: index 0 must be the box page and index 1 the product page for
        // AdapterInventoryVp.boxRefresh and pdRefresh, and it must match the titles below.
        adapter.addFragments(new Fragment[]{InventoryBoxFragment.newInstance(), InventoryPdFragment.newInstance(), InventoryCloverFragment.newInstance()});
        binding.VpInventory.setAdapter(adapter);
        // With three pages, a limit of 3 keeps all of them created instead of letting the pager
        // recycle the off-screen ones.
        binding.VpInventory.setOffscreenPageLimit(3);
        ViewPager2 pager = binding.VpInventory;
        String[] titles = {getString(R.string.label_box_inventory),getString(R.string.label_coupon_inventory),getString(R.string.text_clover)};
        // TabLayout selects the first tab added automatically, and the listener is not attached
        // yet, so building the tabs does not move the pager.
        for (String title : titles) {
            TabLayout tabLayout = binding.TlInventory;
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        binding.TlInventory.addOnTabSelectedListener(new PagerTabListener(pager));
        // Tab 0 is already selected at this point, so select() only fires onTabReselected, which
        // PagerTabListener ignores; the pager is positioned by the explicit setCurrentItem call
        // that follows.
        Objects.requireNonNull(binding.TlInventory.getTabAt(0)).select();
        pager.setCurrentItem(0);
    }

    public void setBoxListTab(){
        // binding is assigned only in onCreateView, so before the view exists this does nothing.
        if(binding != null){
            Objects.requireNonNull(binding.TlInventory.getTabAt(0)).select();
        }
    }
}
