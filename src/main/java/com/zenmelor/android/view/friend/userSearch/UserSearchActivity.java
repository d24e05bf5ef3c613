/*
 * Searches users by keyword in either friend mode or block-list mode, chosen by the isBlack extra,
 * and lets the user add, remove or cancel relations from the results. A search or a swipe pull
 * calls refresh, which sets pageNum to 1 and sends requestSearchUser. The answer arrives through
 * viewModel.searchResult: page 1 replaces the adapter list, and each later page, asked for by the
 * scroll listener, is appended. Row buttons call back through UserSearchAdapter into showMessage,
 * which either opens a confirmation dialog through addLauncher or goes straight to
 * requestInsertRelation. Successful block and unblock results reload page 1 with the last
 * successful keyword.
 */
package com.zenmelor.android.view.friend.userSearch;

import app.params.RequestParams3;

import app.api.ApiRequester;
import app.callback.DataObserver;
import app.decor.EdgeSpacingDecoration2;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import app.listener.EditorActionListener;
import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.InactiveLoginRequestBuilder;
import relation.RelationViewModel;
import api.SendEmailRequestBuilder;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.user.RelationData;
import com.zenmelor.android.databinding.ActivityUserSearchBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.friend.userSearch.adapter.UserSearchAdapter;
import com.zenmelor.android.view.mypage.gift.GiftBoxActivity;

import java.util.HashMap;
import java.util.List;

public class UserSearchActivity extends BaseActivity {
    private ActivityUserSearchBinding binding;
    private RelationViewModel viewModel;
    private UserSearchAdapter adapter;
    private RequestParams3 params;

    private ApiRequester serverApi;
    /**
     * Page to request next. refresh sets it to 1, and each success sets it to the server's next
     * page. A value of 0 makes onLoadMore ask for nothing more.
     */
    private int pageNum = 1;
    /**
     * Allows only one load-more request at a time. It is set before the request and cleared in
     * setList or when the search request fails.
     */
    private boolean isAddingList = false;
    /**
     * Read once from the intent in init. It selects the toolbar title, the search type sent to the
     * server, the relation endpoints, the messages shown and which branch each row binds.
     */
    private boolean isBlack;

    /**
     * Copied from curKeyword only in the searchResult success handler, so it is null until a
     * search succeeds. A pull before that sends a null keyword.
     */
    private String beforeKeyword;
    /**
     * Set by requestSearchUser for the request in flight, so the success handler knows which
     * keyword the answer belongs to.
     */
    private String curKeyword;
    /** The search request still pending, dropped when the next one goes out so that an older answer
     *  (a next page asked before a pull or a new search) cannot land on the new list. */
    private RequestObserver searchRequest = null;

    private final ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if(view.getId() == R.id.search_iv){
                search();
            }else if(view.getId() == R.id.backBtn){
                // Runs the back callback registered in init, so this button also reports RESULT_OK
                // and finishes without a transition.
                onBackPressed();
            }else if(view.getId() == R.id.search_del){
                // Clearing the field swaps the clear button back for the search icon; the shown
                // results stay until the next search succeeds.
                binding.searchEdit.setText("");
                binding.searchIv.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            }
        }
    };

    //region Launcher
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // Reads the targetSeq and isAdd extras back from the dialog result,
                        // defaulting to 0 and false. A cancelled dialog, or one with no data,
                        // sends nothing.
                        if(result.getResultCode() == RESULT_OK && result.getData() != null){
                            int targetSeq = result.getData().getIntExtra("targetSeq", 0);
                            boolean isAdd = result.getData().getBooleanExtra("isAdd", false);
                            requestInsertRelation(targetSeq, isAdd);
                        }
                    }
    );

    /**
     * Public because UserSearchHolder launches PresentActivity through it. It is registered as a
     * field initializer because registerForActivityResult must be called before the activity is
     * started. A RESULT_OK from the present screen opens the gift box.
     */
    public final ActivityResultLauncher<Intent> presentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if(result.getResultCode() == RESULT_OK){
                            Intent i = new Intent(this, GiftBoxActivity.class);
                            startActivity(i);
                        }
                    }
    );
    //endregion Launcher

    //region Override

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(RelationViewModel.class);
        params = new RequestParams3(this, dm);

        init();
    }

    @Override
    public void onDestroy() {
        viewModel.clearDisposables();
        super.onDestroy();
    }
    //endregion Override

    //region Private
    private void init(){
        serverApi = new ApiRequester(this);

        binding.include1.line.setVisibility(View.GONE);
        // presentType defaults to -1 and selectedItem may be null; both are only passed through to
        // the rows for the present button.
        int presentType = getIntent().getIntExtra("presentType", -1);
        String selectedItem = getIntent().getStringExtra("selectedItem");
        isBlack = getIntent().getBooleanExtra("isBlack", false);
        adapter = new UserSearchAdapter(this, Glide.with(this), isBlack, presentType, selectedItem);
        if(isBlack) binding.include1.TxtToolbarTitle.setText(getString(R.string.block_search_title));
        else binding.include1.TxtToolbarTitle.setText(getString(R.string.friend_search_title));
        binding.include1.backBtn.setOnClickListener(onClick);
        binding.searchIv.setOnClickListener(onClick);
        binding.searchDel.setOnClickListener(onClick);
        // A pull reuses the last successful keyword, not the text now in the field. The spinner is
        // hidden at once rather than when the answer arrives.
        binding.swipe.setOnRefreshListener(() -> {
            refresh(beforeKeyword);
            binding.swipe.setRefreshing(false);
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycler.addItemDecoration(new EdgeSpacingDecoration2(this, 28, 0, 35, 20));
        binding.recycler.setAdapter(adapter);
        binding.recycler.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // Later pages use the keyword of the last successful search, so editing the
                // field without searching does not change the keyword for the next pages.
                if(pageNum != 0){
                    if(!isAddingList){
                        isAddingList = true;
                        requestSearchUser(beforeKeyword);
                    }
                }
            }
        });

        binding.searchEdit.setOnEditorActionListener(new EditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId) {
                // Only the IME done action searches; any other action returns false so the default
                // handling still runs.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    search();
                    return true;
                }
                return false;
            }
        });

        observableData();
        // Back always reports RESULT_OK to the caller, whatever changed, and finishes with no
        // transition animation.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setResult(RESULT_OK);
                UserSearchActivity.this.overridePendingTransition(0, 0);
                finish();
            }
        });
    }

    private void observableData(){
        viewModel.searchResult.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                List<RelationData> list = data.getListFromJson(data.getData(), RelationData.class);
                // An empty first page shows the no-result view and hides the list. setList is
                // skipped, so the adapter keeps its old rows behind that view and isAddingList is
                // left to the loading observer.
                if(pageNum == 1 && list.size() == 0){
                    binding.noResult.setVisibility(View.VISIBLE);
                    binding.swipe.setVisibility(View.GONE);
                }else {
                    setList(list);
                    binding.noResult.setVisibility(View.GONE);
                    binding.swipe.setVisibility(View.VISIBLE);
                }

                // pageNum and beforeKeyword advance only on success, so after a failed search,
                // pulls and paging keep using the previous keyword.
                pageNum = data.getNextPage();
                beforeKeyword = curKeyword;

                // After any success the search icon gives way to the clear button, and only the
                // clear button brings it back.
                binding.searchIv.setVisibility(View.GONE);
                binding.searchDel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int code, String message) {
                // pageNum was not advanced, so clearing the guard lets the next scroll retry the
                // same page.
                isAddingList = false;
                dm.openErrorActivity(getString(R.string.alert_notice), message);
            }
        });

        viewModel.unblockResult.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // The message depends only on isBlack. Either way page 1 is reloaded with the last
                // successful keyword so the rows show their new relation state.
                if(isBlack) dm.showMessage(getString(R.string.msg_done));
                else dm.showMessage(getString(R.string.friend_request_sent));

                refresh(beforeKeyword);
            }

            @Override
            public void onError(int code, String message) {
                dm.openErrorActivity(getString(R.string.alert_notice), message);
            }
        });

        viewModel.blockResult.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                if(isBlack) dm.showMessage(getString(R.string.block_list_remove));
                else dm.showMessage(getString(R.string.friend_deleted));

                refresh(beforeKeyword);
            }

            @Override
            public void onError(int code, String message) {
                dm.openErrorActivity(getString(R.string.alert_notice), message);
            }
        });

        viewModel.getLoading().observe(this, isLoading -> {
            if(isLoading != null) {
                // Any end of loading, whether success or failure, also frees the load-more guard.
                if(!isLoading) isAddingList = false;
                dm.showLoading(isLoading);
            }
        });
    }

    private void requestSearchUser(String keyword){
        // The server search type is 0 in block-list mode and 1 in friend mode.
        int type = isBlack? 0 : 1;
        curKeyword = keyword;
        HashMap<String, Object> map = params.baseParams();
        map.put("account_seq", params.helper.getAccountSeq());
        map.put("pagenum", pageNum);
        map.put("keyword", keyword);
        map.put("type", type);
        String url = getString(R.string.api_relation_search);
        // Loading is raised here by hand. The loading observer shows the spinner and clears
        // isAddingList when loading drops.
        viewModel.loading.setValue(Boolean.TRUE);
        if (searchRequest != null) searchRequest.dispose();
        searchRequest = new SendEmailRequestBuilder(viewModel, 0).request(url, map);
        viewModel.disposables.add(searchRequest);
    }

    private void setList(List<RelationData> list){
        // A page 1 answer, which follows refresh, replaces the list and stops the swipe spinner.
        // Any later page is appended; for example, after the first search, scrolling asks for page
        // 2 and adds its rows below.
        if(pageNum == 1){
            adapter.refresh(list);
            binding.swipe.setRefreshing(false);
        }else {
            adapter.addList(list);
        }
        isAddingList = false;
    }

    /**
     * Takes the field's current text as the new keyword and starts again from page 1.
     */
    private void search(){
        refresh(binding.searchEdit.getText().toString());
    }

    private void refresh(String keyword){
        pageNum = 1;
        requestSearchUser(keyword);
    }

    /**
     * Called by the adapter when a row button is clicked. In block mode both adding and removing
     * ask for confirmation first. In friend mode only adding does; a cancel (isAdd false) is sent
     * at once, with the row's sendRequestSeq as targetSeq.
     */
    public void showMessage(int targetSeq, boolean isAdd){
        if(isBlack){
            String text = isAdd? getString(R.string.block_user_confirm) : getString(R.string.block_list_remove);
            setAddLauncher(text, targetSeq, isAdd);
        }else {
            if(isAdd){
                setAddLauncher(getString(R.string.friend_add_confirm), targetSeq, true);
            }else {
                requestInsertRelation(targetSeq, false);
            }
        }
    }

    private void setAddLauncher(String message, int targetSeq, boolean isAdd){
        Intent i = new Intent(this, MessageDialog.class);
        i.putExtra("message", message);
        i.putExtra("targetSeq", targetSeq);
        i.putExtra("isAdd", isAdd);
        addLauncher.launch(i);
    }

    /**
     * Picks one of four endpoints from isBlack and isAdd. Three go through requestRelation with
     * buildParams. Cancelling a friend request uses buildRelationParams and its own request
     * builder, so loading is raised here by hand and the disposable is added to the view model's
     * set.
     */
    private void requestInsertRelation(int targetSeq, boolean isAdd) {
        if(serverApi == null) serverApi = new ApiRequester(this);

        if(isBlack){
            if(isAdd){
                HashMap<String, Object> map = params.buildParams(targetSeq);
                viewModel.requestRelation(getString(R.string.api_black_add), map);
            }else {
                HashMap<String, Object> map = params.buildParams(targetSeq);
                viewModel.requestRelation(getString(R.string.api_black_delete), map);
            }
        }else {
            if(isAdd){
                HashMap<String, Object> map = params.buildParams(targetSeq);
                viewModel.requestRelation(getString(R.string.api_friend_insert), map);
            }else {
                HashMap<String, Object> map = params.buildRelationParams(targetSeq);
                String url = getString(R.string.api_friend_request_cancel);
                viewModel.loading.setValue(Boolean.TRUE);
                viewModel.disposables.add(new InactiveLoginRequestBuilder(viewModel, 0).request(url, map));
            }
        }
    }
    //endregion Private
}
