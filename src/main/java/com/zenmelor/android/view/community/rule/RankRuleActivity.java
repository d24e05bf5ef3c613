/*
 * Shows the ranking rules screen with a box purchase button and a detail image. onCreate inflates
 * the layout and wires clicks once, while each onResume refreshes the purchase button label from
 * login state and requests the ranking list again. setRankData then keeps the content of the entry
 * whose week number is today, which the detail click needs. Purchases go through purchaseLauncher,
 * so the result reaches PurchaseResultCallback.
 */
package com.zenmelor.android.view.community.rule;

import app.api.DataCallback;
import app.api.ApiRequester;

import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ranking.RankingData;
import com.zenmelor.android.databinding.ActivityCommunityRankruleBinding;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.community.rank.RankDetailActivity;
import com.zenmelor.android.view.login.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.ui2.BaseActivity;

public class RankRuleActivity extends BaseActivity {

    private ActivityCommunityRankruleBinding binding;
    private ApiRequester mServerApi;
    /**
     * Stays empty until an entry marked today arrives; while empty, tapping the detail image shows
     * an error instead of opening RankDetailActivity.
     */
    private String rank_content = "";


    /**
     * Registering at field initialization runs before onCreate, within the window in which
     * registerForActivityResult may be called.
     */
    ActivityResultLauncher<Intent> purchaseLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PurchaseResultCallback());

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {

            switch (v.getId()) {

                case R.id.boxPurchase:

                    // Logged-in users start the purchase for a result with triggerType Rank;
                    // others go to login with a plain start.
                    if (dm.isLoggedIn()) {
                        Intent intent = new Intent(getApplicationContext(), BoxPurchaseActivity.class);
                        intent.putExtra("triggerType", "Rank");
                        purchaseLauncher.launch(intent);

                    } else {
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    }

                    break;
                case R.id.imgDetail:

                    if (rank_content.equals("")) {
                        dm.openErrorActivity(getString(R.string.sorry_title), getString(R.string.msg_data_access));
                    } else {
                        Intent intent = new Intent(getApplicationContext(), RankDetailActivity.class);
                        intent.putExtra("rankcontent", rank_content);
                        startActivity(intent);
                    }

                    break;
            }


        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCommunityRankruleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.RankRule_title));

        binding.include1.backBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });


        // Created in init, so it exists before onResume sends the first request.
        mServerApi = new ApiRequester(this);

        setOnClick();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from login updates the button text and fetches the
        // list again.
        setLoginBtn(dm.isLoggedIn());

        requestRankListNew();
    }

    public void setLoginBtn(boolean checkLogin) {
        if (checkLogin) {

            binding.boxPurchase.setText(getString(R.string.Box_purchase));

        } else {
            binding.boxPurchase.setText(getString(R.string.Community_rank_need_login_msg));
        }
    }

    // 랭킹전 목록 가져오기
    private void requestRankListNew() {

        // On success the payload is parsed into RankingData and passed to setRankData; server
        // errors open an error screen showing the server's message.
        mServerApi.matchRanking(60, 0, new DataCallback("랭킹전 리스트", dm) {
            @Override
            public void onSuccess(Gson gson, Data data) {

                List<RankingData> rankingList = data.getListFromJson(RankingData.class);

                setRankData(rankingList);

            }

            @Override
            public void onServerError(int statusCode, String message) {
                dm.openErrorActivity(getString(R.string.sorry_title), message);
            }

            @Override
            public void onNetworkError() {

            }
        });

    }



    /**
     * Scans every entry and skips those with a null week number; if several are marked today, the
     * last one's content wins, and a list with none leaves rank_content unchanged.
     */
    public void setRankData(List<RankingData> rankingData) {

        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String formatDate = format.format(date);

        if (rankingData.size() > 0) {
            for (RankingData data : rankingData) {
                if (data.getWeekNum() != null) {
                    if (data.getWeekNum().equals("today")) {

                        rank_content = data.getContent();
                    }
                }
            }
        }


    }

    /**
     * Both views share onClick, which tells them apart by id.
     */
    private void setOnClick() {
        binding.boxPurchase.setOnClickListener(onClick);
        binding.imgDetail.setOnClickListener(onClick);
    }

}
