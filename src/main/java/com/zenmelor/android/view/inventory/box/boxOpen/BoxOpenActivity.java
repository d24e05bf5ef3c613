/*
 * Runs the screen where a random box is opened. onCreate binds the views by hand and creates the
 * view model and request builder; each onResume runs init, which wires the click listener, reads
 * the box type and sequence from the intent, loads the closed-box image, builds the opening
 * animation and queues a box-count request. Tapping the box either sends the open request at once
 * (when the shared animation has no frames) or plays the animation, whose start sends the request
 * and whose end launches BoxOpenResultActivity with request code 41. resultLauncher then forwards
 * the outcome to the caller or resets the screen. The isReady flag blocks box taps, the back image
 * and the back key while an open is in progress.
 */
package com.zenmelor.android.view.inventory.box.boxOpen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.base.GlobalApplication;

import app.tracker.TrackerDataParams;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.listener.ViewClickListener;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.data.model.inventory.BoxOpenData;
import com.zenmelor.android.data.model.product.MyProduct;

public class BoxOpenActivity extends BaseActivity
{
    public static final int DEFAULT_BOX_INDEX = 0;
    public ActivityBoxopenBinding binding;

    /**
     * Rebuilt in every init from the frames shared through GlobalApplication, and dropped in
     * onDestroy.
     */
    public AnimationDrawable openAnimation = null;
    /**
     * The closed-box image, loaded once per instance on a worker thread in init, and restored
     * after each open or cancel.
     */
    public BitmapDrawable defaultBackground = null;

    public BoxOpenData boxInfo = null;
    public List<MyProduct> boxItems = null;

    /**
     * While this is -1 a tap on the box is ignored; a value above 0 allows an open, and 0 shows a
     * notice instead.
     */
    public int selectedIndex = -1;

    public int boxType = 1;    // 박스 종류
    public int boxSeq = 0;     // 박스 시퀀스

    public boolean isBoxOpening = false;   // 박스오픈 STATE
    public boolean isBoxOpened = false;    // 애니메이션 오픈박스 STATE
    public boolean isAnimationEnabled = true;  // 애니메이션 실행/미실행 STATE
    /**
     * Cleared when an open begins; set again by the notice path, by a 110 result, or when loading
     * ends with no animation running.
     */
    public boolean isReady = true;     // 준비 STATE

    public TrackerDataParams requestBuilder;
    public BoxOpenViewModel viewModel;

    // Listeners
    public ViewClickListener clickListener = new ViewClickListener() {
        @Override
        public final void onViewClick(View view)
        {
            if (view.getId() == R.id.Img_back)
            {
                // Same rule as onBackPressed: the caller gets RESULT_OK with its own requestCode
                // echoed back.
                if (isReady)
                {
                    setResult(RESULT_OK, new Intent().putExtra("requestCode", getIntent().getIntExtra("requestCode", 0)));
                    finish();
                }
            }
            if (view.getId() == R.id.Img_box_open)
            {
                if (isReady && selectedIndex != -1)
                {
                    // Set before any work so that a second tap or a back press cannot start
                    // another open.
                    isReady = false;
                    if (selectedIndex > 0)
                    {
                        try
                        {
                            // With no frames there is nothing to play, so the request is sent at
                            // once; otherwise onAnimationStarted sends it.
                            if (GlobalApplication.getInstance().boxAnimation.getNumberOfFrames() == 0)
                                requestOpenBox(BoxOpenActivity.this);
                            else
                            {
                                isBoxOpening = false;
                                isBoxOpened = false;
                                setLoadingState(BoxOpenActivity.this, false);
                                // Emptied so items from an earlier open are not passed on to the
                                // result screen.
                                boxItems.clear();
                                binding.imgBoxOpen.setBackground(openAnimation);

                                if (openAnimation != null)
                                {
                                    openAnimation.setOneShot(true);
                                    openAnimation.start();
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        // Index 0 cannot be opened: the loading state is restored, a notice is
                        // shown and the screen accepts taps again.
                        setLoadingState(BoxOpenActivity.this, true);
                        dm.showAlert(
                                getString(R.string.notice),
                                getString(R.string.R2u_Inventory_04_05)
                        );

                        isReady = true;
                    }
                }
            }
            // Tapping the whole row flips the checkbox, and a checked box sends open_multiple = 1.
            if (view.getId() == R.id.Li_open_allBox)
                binding.cbOpenAllBox.setChecked(!binding.cbOpenAllBox.isChecked());
        }
    };
    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public final void onActivityResult(ActivityResult result) {
                    final String resultKey = "result";
                    final String resultMaxValue = "max_value";
                    String msg = null;
                    String maxValue = null;
                    int requestCode = 0;

                    // With no returned data the code stays 0 and none of the branches below runs.
                    if (result.getData() != null)
                        requestCode = result.getData().getIntExtra("requestCode", 0);

                    // 41 is the code launchResultActivity puts on its intent.
                    if (requestCode == 41)
                    {
                        if (result.getResultCode() == Activity.RESULT_OK)
                        {
                            if (result.getData() != null)
                            {
                                try {
                                    msg = AppHelper.nullToEmpty(result.getData().getStringExtra(resultKey));
                                    maxValue = AppHelper.nullToEmpty(result.getData().getStringExtra(resultMaxValue));
                                }
                                catch (NullPointerException e)
                                {
                                    // If reading the extras throws before msg is set, the caller
                                    // gets msg "0" and an empty max_value.
                                    if(msg == null)
                                        msg = "0";
                                    maxValue = "";
                                }
                            }

                            // The result and max_value are forwarded together with the requestCode
                            // this screen was started with.
                            Intent intent = new Intent();
                            intent.putExtra(resultKey, msg);
                            intent.putExtra(resultMaxValue, maxValue);
                            intent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        else
                        {
                            if (result.getResultCode() == Activity.RESULT_CANCELED)
                            {
                                // On cancel the closed-box image is shown again.
                                binding.imgBoxOpen.setBackground(defaultBackground);
                                setLoadingState(BoxOpenActivity.this, true);
                            }
                        }
                    }
                    else if (requestCode == 110) {
                        // Resets every flag and the image so another box can be opened on this
                        // screen.
                        isBoxOpening = false;
                        isBoxOpened = false;
                        isAnimationEnabled = true;
                        isReady = true;
                        binding.imgBoxOpen.setBackground(defaultBackground);
                    }
                    else if (requestCode == 10)
                    {
                        // Here the caller receives 111 rather than its own requestCode.
                        setResult(RESULT_OK, new Intent().putExtra("requestCode", 111));
                        finish();
                    }
                }
            });

    /**
     * Runs on every resume, so listeners, the box data, the animation and the count request are
     * set up again each time the screen returns to the front.
     */
    public final void init()
    {
        binding.imgBack.setOnClickListener(clickListener);
        binding.imgBoxOpen.setOnClickListener(clickListener);
        binding.liOpenAllBox.setOnClickListener(clickListener);

        // 최초 선언
        boxInfo = new BoxOpenData();
        boxItems = new ArrayList<>();
        isReady = true;

        // Intent
        Intent intent = getIntent();
        if(intent != null)
        {
            // If the extras are missing, the type defaults to 1 and the sequence to 0.
            boxType = intent.getIntExtra("type", 1);
            boxSeq = intent.getIntExtra("box_seq", 0);
        }

        // Background Images
        if (defaultBackground == null)
        {
            // The blocking Glide call runs on this thread, so defaultBackground stays null until
            // the load finishes.
            Thread thread = new Thread(() -> {
                try {
                    // submit().get() blocks, so the closed-box image is loaded off the main thread.
                    defaultBackground = new BitmapDrawable(getResources(), Glide.with(this).asBitmap().load(R.drawable.box_open_1).diskCacheStrategy(DiskCacheStrategy.ALL).submit().get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            thread.start();
        }

        // Animation
        openAnimation = new BoxAnimationBuilder(GlobalApplication.getInstance().boxAnimation)
        {
            @Override
            protected void onAnimationStarted()
            {
                isBoxOpening = true;
                requestOpenBox(BoxOpenActivity.this);
            }

            @Override
            protected void onAnimationMiddle() {
                // The guard makes the swap happen only once per play, even if the middle hook
                // fires more than once.
                if (!isBoxOpened)
                {
                    isBoxOpened = true;
                    runOnUiThread(() -> {
                        binding.imgBoxOpen.setBackground(GlobalApplication.getInstance().openedBoxDrawable);
                    });
                }
            }

            @Override
            protected void onAnimationFinished()
            {
                isBoxOpening = false;

                if (binding.imgBoxOpen != null) {
                    binding.imgBoxOpen.setEnabled(true);
                    runOnUiThread(() -> {
                        binding.imgBoxOpen.setClickable(true);
                    });
                }

                try
                {
                    // Eight sleeps of 170 ms hold the opened image for about 1360 ms on the thread
                    // running this hook, before the background is restored.
                    for (int t = 0; t < 8; t++)
                    {
                        Thread.sleep(170);
                    }
                } catch (InterruptedException e)
                {
                    e.printStackTrace();
                }

                binding.imgBoxOpen.setBackground(defaultBackground); // background 원복
                isBoxOpened = false;
                // Stays false until a 110 result sets it again.
                isAnimationEnabled = false;

                launchResultActivity(BoxOpenActivity.this);
            }
        };

        // Api
        viewModel.getCountLiveData().observe(this, new CountObserver(this, 2));
        // When loading becomes false and no animation is running, the screen is made ready again.
        viewModel.loadingLiveData().observe(this, loading -> {
            dm.showLoading(loading);
            // An open sent without animation that ends without an answer (network failure) lets
            // the box, the back button and the back key work again.
            if (Boolean.FALSE.equals(loading) && !isBoxOpening) isReady = true;
        });

        // The count request sends the base parameters plus account_seq and box_type.
        Map<String, Object> params = requestBuilder.getBaseParams();
        params.put("account_seq", requestBuilder.helper.getAccountSeq());
        params.put("box_type", boxType);
        String path = getString(R.string.box_count_path);
        // Loading is set before the request is queued, so the loading dialog appears before any
        // answer can arrive.
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.requests.add(new CountRequestFactory(viewModel).create(path, params));
    }

    public static void requestOpenBox(BoxOpenActivity activity)
    {
        // A checked "open all" box gives 1, otherwise 0.
        int openMultiple = activity.binding.cbOpenAllBox.isChecked() ? 1 : 0;
        BoxOpenViewModel viewModel = activity.viewModel;
        Map<String, Object> params = activity.requestBuilder.getBaseParams();
        Integer accountSeq = activity.requestBuilder.helper.getAccountSeq();
        // The cast requires getBaseParams to return a HashMap. params and hashParams are the same
        // map, so the entries added here are in the request queued below.
        HashMap<String, Object> hashParams = (HashMap<String, Object>) params;
        hashParams.put("account_seq", accountSeq);
        hashParams.put("random_box_seq", activity.boxSeq);
        hashParams.put("box_type", activity.boxType);
        hashParams.put("open_multiple", openMultiple);
        String path = activity.getString(R.string.box_open_path);
        viewModel.requests.add(new BoxOpenRequestFactory(viewModel).create(path, params));
    }

    public static void launchResultActivity(BoxOpenActivity activity)
    {
        Intent intent = new Intent(activity, BoxOpenResultActivity.class);
        // The item list is sent as a Serializable extra; init and the tap handler store an
        // ArrayList in this field.
        intent.putExtra("pd_data", (Serializable) activity.boxItems);
        intent.putExtra("type", activity.boxType);
        intent.putExtra("remain_cnt", activity.boxInfo.getRemainCnt());
        intent.putExtra("max_grade", activity.boxInfo.getMaxGrade());
        intent.putExtra("payback_point", activity.boxInfo.getPointPaybackExpired());
        intent.putExtra("expired_at", activity.boxInfo.getExpiredAtTxt());
        intent.putExtra("expired_due_date", activity.boxInfo.getExpiredDueData());
        intent.putExtra("fail_cnt", activity.boxInfo.getFailCnt());
        // This code brings the result back to the 41 branch of resultLauncher.
        intent.putExtra("requestCode", 41);

        activity.resultLauncher.launch(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public static void setLoadingState(BoxOpenActivity activity, boolean active)
    {
        // Posts a LoadingStateUpdater to the main thread, so animation hooks and the tap handler
        // can both call this.
        activity.runOnUiThread(new LoadingStateUpdater(activity, active));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up one by one. Before each lookup, missingId is set to the view being
        // searched for, so the exception below names the first view that is missing; for example,
        // a layout without Img_box_open fails with that resource name.
        View root = getLayoutInflater().inflate(R.layout.activity_inventory_boxopen, null, false);

        // Bind the required child views; a missing one is reported by its resource name
        int missingId = R.id.Cb_open_allBox;
        CheckBox cbOpenAllBox = ViewBindings.findChildViewById(root, R.id.Cb_open_allBox);
        if (cbOpenAllBox != null) {
            missingId = R.id.Img_back;
            ImageView imgBack = ViewBindings.findChildViewById(root, R.id.Img_back);
            if (imgBack != null) {
                missingId = R.id.Img_box_open;
                ImageView imgBoxOpen = ViewBindings.findChildViewById(root, R.id.Img_box_open);
                if (imgBoxOpen != null) {
                    missingId = R.id.Li_open_allBox;
                    LinearLayout liOpenAllBox = ViewBindings.findChildViewById(root, R.id.Li_open_allBox);
                    if (liOpenAllBox != null) {
                        missingId = R.id.topLine;
                        // topLine is only checked for presence and is not stored in the binding.
                        if (ViewBindings.findChildViewById(root, R.id.topLine) != null) {
                            missingId = R.id.txt_msg1;
                            TextView txtMsg1 = ViewBindings.findChildViewById(root, R.id.txt_msg1);
                            if (txtMsg1 != null) {
                                missingId = R.id.txt_msg2;
                                TextView txtMsg2 = ViewBindings.findChildViewById(root, R.id.txt_msg2);
                                if (txtMsg2 != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // fails.
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    binding = new ActivityBoxopenBinding(rootLayout, cbOpenAllBox, imgBack, imgBoxOpen, liOpenAllBox, txtMsg1, txtMsg2);
                                    setContentView(rootLayout);

                                    // Api
                                    viewModel = new ViewModelProvider(this).get(BoxOpenViewModel.class);
                                    requestBuilder = new TrackerDataParams(this, dm);
                                    // Observed once here, not in init, so a result is not handed over again on resume.
                                    viewModel.resultData.observe(this, new CountObserver(this, 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Because init runs here, the count is requested again every time the screen resumes.
        init();
    }

    @Override
    public final void onDestroy()
    {
        // Cancel request
        viewModel.clearDisposables();

        super.onDestroy();

        // Animation Drawable
        try
        {
            // boxAnimation belongs to the application and is reused by later instances, so it is
            // stopped and rewound to frame 0 here.
            GlobalApplication application = GlobalApplication.getInstance();
            if (application.boxAnimation != null)
            {
                application.boxAnimation.stop();
                application.boxAnimation.selectDrawable(0);
            }

            if (openAnimation != null)
                openAnimation = null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // While an open is in progress the back key is ignored, just like the back image.
        if (isReady)
        {
            setResult(RESULT_OK, new Intent().putExtra("requestCode", getIntent().getIntExtra("requestCode", 0)));
            finish();
        }
    }
}
