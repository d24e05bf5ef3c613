/*
 * Shows one of the user's QnA posts and lets the user delete it. onCreate builds the binding, the
 * activity-scoped QnaViewModel and a ProfileRequestC, then init wires the clicks, reads the "seq"
 * extra, attaches observers and fires the detail request. The detail response arrives through
 * detailLiveData and setDetailData, which fills the text, the answer block and up to five image
 * cards. Deletion runs from the confirmation dialog through onDeleteResult and requestDelQna to
 * deleteLiveData, which returns RESULT_OK to the caller and closes the screen. Both requests raise
 * the loading flag and store their subscription in the view model's disposables.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA;

import app.ui2.BaseActivity;
import app.callback.DataObserver;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.listener.ViewClickListener;
import app.request.ProfileRequestC;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.main.QnaData;
import com.zenmelor.android.databinding.ActivityFaqQnaDetailBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.address.AddressLoadCallback;
import com.zenmelor.android.view.address.AddressSaveCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

// QnA 디테일 페이지
public class QnADetailActivity extends BaseActivity {

    // 1) vb / vm / params
    private ActivityFaqQnaDetailBinding binding;
    /**
     * A ViewModel outlives configuration changes, so its LiveData keep the last detail and delete
     * results across a rotation.
     */
    private QnaViewModel viewModel;
    /**
     * Supplies the base request map and the user's account seq for both requests; it is built from
     * dm, so it must exist before init issues the first request.
     */
    private ProfileRequestC params;

    // 1) 변수

    private ArrayList<String> imageUrls = null;

    /**
     * The dialog must echo this value back in its result Intent under "requestCode", or
     * onDeleteResult ignores the result.
     */
    private final int QNA_DELETE_CODE = 81;

    /**
     * Post id sent as "seq" in both requests; it stays -1 when the launching Intent carries no
     * "seq", and -1 is then sent as is.
     */
    private int mSeq = -1;

    // QnA 디테일 Activity 초기화
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqQnaDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(QnaViewModel.class);

        params = new ProfileRequestC(this, dm);
        // init must run after binding and params are set, since it touches views and issues the
        // first request.
        init();
    }

    @Override
    public void onDestroy() {
        // Releases the request subscriptions collected in the view model's disposables before
        // teardown.
        viewModel.clearDisposables();
        super.onDestroy();
    }

    // 2) 클릭 리스너
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v.getId() == R.id.backBtn) {
                finish();
            } else if(v.getId() == R.id.txtDelete){
                // Deletion is not done directly: a MessageDialog asks first and is launched for a
                // result that carries QNA_DELETE_CODE back to onDeleteResult.
                Intent intent = new Intent(QnADetailActivity.this, MessageDialog.class);
                intent.putExtra("title", getString(R.string.qna_delete_alert_1));
                intent.putExtra("message", getString(R.string.qna_delete_alert_2));
                intent.putExtra("requestCode", QNA_DELETE_CODE);
                resultLauncher.launch(intent);
            } else if(v.getId() == R.id.CvQna1 || v.getId() == R.id.CvQna2 || v.getId() == R.id.CvQna3 ||
            v.getId() == R.id.CvQna4 || v.getId() == R.id.CvQna5){
                // Every card opens the viewer with the whole five-entry list, entries built from
                // empty file fields included, not only the tapped image.
                Intent intent = new Intent(QnADetailActivity.this, ImageViewer.class);
                intent.putStringArrayListExtra("Arr_mImgUrl",imageUrls);
                startActivity(intent);
            }
        }
    };

    // 3) 변수 및 초기화
    private void init() {

        //툴바 설정
        binding.include1.TxtToolbarTitle.setText(getString(R.string.faq_frag_item1));
        binding.include1.backBtn.setOnClickListener(onClick);
        binding.txtDelete.setOnClickListener(onClick);
        binding.CvQna1.setOnClickListener(onClick);
        binding.CvQna2.setOnClickListener(onClick);
        binding.CvQna3.setOnClickListener(onClick);
        binding.CvQna4.setOnClickListener(onClick);
        binding.CvQna5.setOnClickListener(onClick);
        // Created before the observers are attached, so setDetailData can clear and refill it.
        imageUrls = new ArrayList<>();

        mSeq = getIntent().getIntExtra("seq", -1);

        // Observers are attached before the detail request so the loading flag and the response
        // are handled from the first emission.
        observableData();
        requestGetUserQna();
    }

    /**
     * Registered in a field initializer, which runs during construction, because the Activity
     * Result API requires registration before the activity is started.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onDeleteResult);

    /**
     * Deletes only when the dialog returned RESULT_OK and echoed 81; a result without an Intent
     * maps the code to 0 and does nothing.
     */
    private void onDeleteResult(ActivityResult result) {
        Intent data = result.getData();
        int requestCode = data != null? data.getIntExtra("requestCode", 0) : 0;
        if(requestCode == QNA_DELETE_CODE && result.getResultCode() == RESULT_OK) {
            requestDelQna();
        }
    }

    private void setLoading(Boolean isLoading) {
        // Null values from the loading LiveData are dropped rather than passed to dm.
        if(isLoading != null) {
            dm.setLoading(isLoading);
        }
    }

    private void observableData() {
        viewModel.getLoading().observe(this, this::setLoading);

        viewModel.detailLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // The response body is parsed into QnaData here, inside the observer.
                QnaData qnaData = data.getDataFromJson(QnaData.class);
                setDetailData(qnaData);
            }
            @Override
            public void onError(int errorCode, String message) {
                dm.showMessage(getString(R.string.dialog_title_error), message);
            }
        });

        viewModel.deleteLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                Intent outIntent = new Intent();
                // Hands back the requestCode this activity was started with, or 0 if it had none,
                // so the caller can tell which launch finished, then closes the screen.
                setResult(RESULT_OK, outIntent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0)));
                finish();
            }
            @Override
            public void onError(int errorCode, String message) {
                dm.showMessage(getString(R.string.dialog_title_error), message);
            }
        });
    }

    // 9) 메서드

    private String replaceLines(String str) {
        // Turns each two-character sequence of backslash and n in server text into the platform
        // line separator, e.g. Hi, backslash, n, There becomes Hi, line break, There; real line
        // breaks in the text are left as they are.
        String br = System.getProperty("line.separator");
        return str.replace("\\n", Objects.requireNonNull(br));
    }

    private void requestDelQna() {
        // Same map shape as the detail request; only the URL and the callback differ.
        HashMap map = params.getBaseParams();
        map.put("account_seq", params.helper.getUserSeq());
        map.put("seq", mSeq);
        String url = getString(R.string.url_del_user_qna);
        // The flag is raised before the request; nothing in this activity lowers it again.
        viewModel.loading.setValue(Boolean.TRUE);
        // Kept in the view model's disposables so onDestroy can release it.
        viewModel.disposables.add(new AddressSaveCallback(viewModel, 2).request(url, map));
    }

    private void requestGetUserQna() {
        HashMap map = params.getBaseParams();
        map.put("account_seq", params.helper.getUserSeq());
        map.put("seq", mSeq);
        String url = getString(R.string.url_get_user_qna);
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.disposables.add(new AddressLoadCallback(viewModel, 4).request(url, map));
    }

    private void setDetailData(QnaData qnaData) {
        binding.TxtTitle.setText(qnaData.getTitle());
        binding.TxtDate.setText(qnaData.getCreatedAt());
        binding.TxtComment.setText(replaceLines(qnaData.getContents()));

        // State 0 hides the answer block and the divider; any other state shows the answer,
        // labelled category_3 for state 3 and category_2 for every other value. viewOne is only
        // ever hidden here, never shown again.
        if (qnaData.getState() == 0) {
            binding.layAnswer.setVisibility(View.GONE);
            binding.viewOne.setVisibility(View.GONE);
        } else if (qnaData.getState() == 3) {
            binding.layAnswer.setVisibility(View.VISIBLE);
            binding.txtAnswer.setText(replaceLines(qnaData.getAnswer()));
            binding.txtAnswerDate.setText(qnaData.getAnswerDatedAt());
            binding.txtAnswerState.setText(getString(R.string.category_3));
        } else {
            binding.layAnswer.setVisibility(View.VISIBLE);
            binding.txtAnswer.setText(replaceLines(qnaData.getAnswer()));
            binding.txtAnswerDate.setText(qnaData.getAnswerDatedAt());
            binding.txtAnswerState.setText(getString(R.string.category_2));
        }

        // A second delivery (the kept answer and the new one after a rotation) replaces the five.
        imageUrls.clear();
        // Each file field is appended to the fixed prefix, so an empty field yields exactly the
        // prefix, which the count below skips.
        imageUrls.add("https://cdn.example" + qnaData.getFile1());
        imageUrls.add("https://cdn.example" + qnaData.getFile2());
        imageUrls.add("https://cdn.example" + qnaData.getFile3());
        imageUrls.add("https://cdn.example" + qnaData.getFile4());
        imageUrls.add("https://cdn.example" + qnaData.getFile5());

        // Counts the usable entries; e.g. file1 and file2 set and the other three empty gives 2.
        int nImgCnt = 0;
        for (String url : imageUrls) {
            if (url != null && !url.equals("") && !url.equals("https://cdn.example")) {
                nImgCnt++;
            }
        }

        // The count decides how many cards show, and images load from the first nImgCnt list
        // positions in order; with a count of 2, positions 0 and 1 go to ImgQna and ImgQna2 and
        // cards 3 to 5 are hidden.
        if (nImgCnt > 0) { //이미지 있을 시
            binding.layImg.setVisibility(View.VISIBLE);

            if(nImgCnt == 1){ // 이미지가 1장
                // DiskCacheStrategy.ALL keeps both the downloaded original and the resized result
                // on disk, so reopening the screen can skip the network.
                Glide.with(this)
                        .load((imageUrls.get(0)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna);//해상도 200 X 200
                binding.CvQna1.setVisibility(View.VISIBLE);
                binding.CvQna2.setVisibility(View.GONE);
                binding.CvQna3.setVisibility(View.GONE);
                binding.CvQna4.setVisibility(View.GONE);
                binding.CvQna5.setVisibility(View.GONE);
            } else if(nImgCnt == 2){
                Glide.with(this)
                        .load((imageUrls.get(0)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna);//해상도 200 X 200
                Glide.with(this)
                        .load((imageUrls.get(1)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna2);//해상도 200 X 200
                binding.CvQna1.setVisibility(View.VISIBLE);
                binding.CvQna2.setVisibility(View.VISIBLE);
                binding.CvQna3.setVisibility(View.GONE);
                binding.CvQna4.setVisibility(View.GONE);
                binding.CvQna5.setVisibility(View.GONE);
            }else if(nImgCnt == 3){
                Glide.with(this)
                        .load((imageUrls.get(0)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna);//해상도 200 X 200
                Glide.with(this)
                        .load((imageUrls.get(1)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna2);//해상도 200 X 200
                Glide.with(this)
                        .load((imageUrls.get(2)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna3);//해상도 200 X 200
                binding.CvQna1.setVisibility(View.VISIBLE);
                binding.CvQna2.setVisibility(View.VISIBLE);
                binding.CvQna3.setVisibility(View.VISIBLE);
                binding.CvQna4.setVisibility(View.GONE);
                binding.CvQna5.setVisibility(View.GONE);
            }else if(nImgCnt == 4){
                Glide.with(this)
                        .load((imageUrls.get(0)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna);//해상도 200 X 200
                Glide.with(this)
                        .load((imageUrls.get(1)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna2);//해상도 200 X 200
                Glide.with(this)
                        .load((imageUrls.get(2)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna3);//해상도 200 X 200
                Glide.with(this)
                        .load((imageUrls.get(3)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna4);//해상도 200 X 200
                binding.CvQna1.setVisibility(View.VISIBLE);
                binding.CvQna2.setVisibility(View.VISIBLE);
                binding.CvQna3.setVisibility(View.VISIBLE);
                binding.CvQna4.setVisibility(View.VISIBLE);
                binding.CvQna5.setVisibility(View.GONE);
            }else if(nImgCnt == 5){
                Glide.with(this)
                        .load((imageUrls.get(0)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna);//해상도 200 X 200
                Glide.with(this)
                        .load((imageUrls.get(1)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna2);//해상도 200 X 200
                Glide.with(this)
                        .load((imageUrls.get(2)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna3);//해상도 200 X 200
                Glide.with(this)
                        .load((imageUrls.get(3)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna4);//해상도 200 X 200
                Glide.with(this)
                        .load((imageUrls.get(4)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200).into(binding.ImgQna5);//해상도 200 X 200
                binding.CvQna1.setVisibility(View.VISIBLE);
                binding.CvQna2.setVisibility(View.VISIBLE);
                binding.CvQna3.setVisibility(View.VISIBLE);
                binding.CvQna4.setVisibility(View.VISIBLE);
                binding.CvQna5.setVisibility(View.VISIBLE);
            }
        } else { //이미지 없을 시
            // With no images the whole image area is hidden; the cards inside keep whatever
            // visibility they had before.
            binding.layImg.setVisibility(View.GONE);
        }
    }
}
