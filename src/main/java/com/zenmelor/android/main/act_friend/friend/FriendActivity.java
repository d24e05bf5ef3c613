package com.zenmelor.android.main.act_friend.friend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_friend.friend.adapter.Adapter_Friend_Vp;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Friend screen with two ViewPager tabs: 0 is the friend list and 1 is friend requests. Each tab
 * pages on its own. Requests start on new threads and results arrive on OkHttp callback threads.
 */
public class FriendActivity extends BaseActivity implements View.OnClickListener {

	private ServerApi mServerApi = null;
	private Adapter_Friend_Vp Ad_mFriend = null;

	private LinearLayout Li_mBtn_back = null;
	private TextView Txt_mTitle = null;
	private TabLayout Tl_mFriend = null;
	private ViewPager Vp_mFriend = null;
	
	private Vector<String[]> Vt_mFriendList = null;		// 0. 해당 친구의 account_seq,
														// 1. 친구 이름
														// 2. 친구 프로필 이미지 url,
														// 3. 켜져 있으면 1 꺼져 있으면 0
														// 4. 맺어진 날짜
	private Vector<String[]> Vt_mFriendApply = null;	// 0. 신청 seq,
														// 1. 친구 이름
														// 2. 상대 계정 seq
														// 3. 친구 프로필 이미지 url,
														// 4. 신청 방향, 해당 계정에서 보낸 신청인지 받는 신청인지 알려줌, arrived면 받는 신청, sent면 보내는 신청
														// 5. 날짜

	private String St_mPageNum_list = "1";		// 친구 리스트 탭에서의 페이지 번호
	/**
	 * Page numbers start at "1" and are replaced by the server's "nextpage" after each successful
	 * load. Only a refresh resets them.
	 */
	private String St_mPageNum_apply = "1";		// 친구 신청 내역 탭에서의 페이지 번호
	private String St_mApply_type = "0";		// 보낸 신청은 sent, 받은 신청은 arrived, 입력값이 없으면 전부를 보여줌
	private String St_mList_cnt = "0";			// 리스트 탭에서의 데이터 총 개수
	private String St_mApply_cnt = "0";			// 신청 내역 탭에서의 데이터 총 개수

	private String St_mRequest_seq = "";		// 신청 seq 값
	private String St_mState = "";				// 변경시킬 상태 값
	private String St_mDelete_seq = "";			// 삭제할 친구 seq 값

	/***********************************************
	 * 인텐트 코드
	 ************************************************/
	private final int REQUEST_IDENTIFICATION_CODE = 13;
	/**
	 * A FRIEND_DELETE_CODE result runs requestDeleteFriend with St_mDelete_seq, so
	 * setSt_mDelete_seq must be called before that dialog is launched.
	 */
	private final int FRIEND_DELETE_CODE = 51;
	private final int FRIEND_SEARCH_CODE = 55;
	private final int FRIEND_PRESENT_CODE = 56;

	/***********************************************
	 * 핸들러 코드
	 ************************************************/
	private final int FRIEND_HANDLER_CODE = 3008;

	/***********************************************
	 * Tab 관련
	 ************************************************/
	private int I_mLastTab = 0;

	/***********************************************
	 * 리스트 갱신
	 ************************************************/
	private boolean Bo_mIsLoading_list = false;
	/**
	 * A refresh sets these flags, and only the step that hands data to the adapter clears them.
	 * They are exposed through the getters below.
	 */
	private boolean Bo_mIsLoading_apply = false;

	/***********************************************
	 * 연속적으로 클릭을 못하게 하기 위해서 필요한 변수
	 ************************************************/
	private boolean Bo_mDeletable = true;
	/**
	 * Cleared when a state change is sent and set again on failure or in the callback's finally,
	 * so a second tap while one is in flight is dropped.
	 */
	private boolean Bo_mRelationable = true;

	/***********************************************
	 * 로딩 관련
	 ************************************************/
	private boolean Bo_mLoading = false;

	/***********************************************
	 * 리스트를 랜더 할 것인지 판단하는 변수
	 ************************************************/
	private boolean Bo_mRefresh_list = false;
	/**
	 * True from the moment a refresh clears a list until the result reaches the adapter or the
	 * request fails. It is passed to the adapter along with the data.
	 */
	private boolean Bo_mRefresh_apply = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friend);


		init();
	}

	/*************************************************
	 *  초기값을 정의하여 넣어주는 부분
	 *************************************************/
	private void init(){
		// 레이아웃 참조
		Li_mBtn_back = findViewById(R.id.Li_Btn_back);

		Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
		Tl_mFriend = findViewById(R.id.Tl_friend);
		Vp_mFriend = findViewById(R.id.Vp_friend);

		// 문자열 참조
		Txt_mTitle.setText(getResources().getString(R.string.R2u_Friend_01_01));

		// 리스너 등록
		Li_mBtn_back.setOnClickListener(this);

		// 이전 탭 받아오기
		int previous_tab = getIntent().getIntExtra("tab", 0);

		// 서버와 통신을 하는 변수
		mServerApi = new ServerApi();

		// 친구 리스트 정의
		Vt_mFriendList = new Vector<>();
		Vt_mFriendApply = new Vector<>();

		// 뷰페이저 어댑터 정의
		Ad_mFriend = new Adapter_Friend_Vp(this, Hd_mFriend);
		Vp_mFriend.setAdapter(Ad_mFriend);

		// 탭 메뉴 추가
		Tl_mFriend.addTab(Tl_mFriend.newTab().setText(getResources().getString(R.string.R2u_Friend_01_02)));
		Tl_mFriend.addTab(Tl_mFriend.newTab().setText(getResources().getString(R.string.R2u_Friend_01_03)));

		// 선택 탭 바 리스너
		Tl_mFriend.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// 현재 탭 위치 가져오기
				int current_tab = tab.getPosition();

				// 만일 이전 탭과 현재 탭이 같을 시 그냥 리턴
				if(I_mLastTab == current_tab)
					return;

				// 마지막 탭 정보가 변경된다
				I_mLastTab = current_tab;

				// 뷰 페이저를 현재 탭에 따라 변경
				Vp_mFriend.setCurrentItem(current_tab, true);

				// 만일 탭이 변경될때 마다 서버에서 정보를 가져옴
				if(isVerified()) {

					if (current_tab == 0) {		// 0: 친구 목록
						refreshListData();
					} else {		// 1: 친구 신청 내역
						refreshApplyData();
					}

				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});

		// 탭 페이지 설정
		try {
			// This runs after the listener is added, so a "tab" extra of 1 triggers the
			// request-list load. An out-of-range extra makes getTabAt return null; the exception
			// is caught and tab 0 stays.
			Tl_mFriend.getTabAt(previous_tab).select();
		} catch (Exception e){
			e.printStackTrace();
		}

		// 유저 인증상태 여부 확인
		if(isVerified()) {
			// 서버에 친구 목록을 요청합니다.
			requestAllFriend();
		}
	}

	/***************************************************
	 * 리스너 이벤트 처리하는 부분
	 ***************************************************/
	@Override
	public void onClick(View v) {
		if(isSingleClick()){

			if(v == Li_mBtn_back){
				finish();
			}

		}
	}

	/***************************************************
	 * 인텐트 콜백 함수 처리하는 부분
	 ***************************************************/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any non-OK result from any request re-enables deletion, so cancelling the delete
		// confirmation unlocks it again.
		if(resultCode == Activity.RESULT_OK){
			// 친구 삭제 하기
			if(requestCode == FRIEND_DELETE_CODE){		// 삭제하기 버튼을 눌렀을 때의 callback 함수
				requestDeleteFriend();
			}
			// 친구 검색 후 목록 새로고침
			else if(requestCode == FRIEND_SEARCH_CODE){
				if(isVerified()) {
					refreshListData();
				}
			}
			// 친구 선물하기 후처리 작업
			else if(requestCode == FRIEND_PRESENT_CODE){
				if(data != null) {
					// The present result is passed up to the caller and this screen closes.
					// Without data the screen stays open and nothing is forwarded.
					int present_result = data.getIntExtra("present_result", 0);
					Intent intent = new Intent();
					intent.putExtra("present_result", present_result);
					setResult(RESULT_OK, intent);
					finish();
				}
			}
			// 신원 인증 후 현재 탭 새로고침
			else if (requestCode == REQUEST_IDENTIFICATION_CODE) {
				if(Tl_mFriend.getSelectedTabPosition() == 0) {		// 0: 친구 목록
					refreshListData();
				} else {		// 1: 친구 신청 내역
					refreshApplyData();
				}
			}
		}else {
			// 삭제 변경 가능
			Bo_mDeletable = true;
		}
	}

	/* 로딩창 시작/중지 */
	private void loadingStart(){
		// When Bo_mLoading is already true, a loading view from a delete or state change is
		// showing, so only the flag is reset.
		if(!Bo_mLoading)
			showLoading(this);
		else
			Bo_mLoading = false;
	}

	private void loadingStop(){
		Bo_mLoading = false;
		stopLoading();
	}

	/*************************************************
	 * 친구 리스트 를 보여줄 리스트 데이터 설정
	 *************************************************/
	private void setListData(){

		Ad_mFriend.setFriendListData(Vt_mFriendList, St_mList_cnt, Bo_mRefresh_list);

		Bo_mRefresh_list = false;
		Bo_mIsLoading_list = false;
	}

	/*************************************************
	 * 친구 신청 내역을 보여줄 리스트 데이터 설정
	 *************************************************/
	private void setApplyData(){
		Ad_mFriend.setFriendApplyData(Vt_mFriendApply, St_mApply_cnt, Bo_mRefresh_apply);

		Bo_mRefresh_apply = false;
		Bo_mIsLoading_apply = false;
	}

	/*************************************************
	 * 친구 리스트 데이터를 초기화한뒤 서버에서 가져와서 보여줘야 한다.
	 *************************************************/
	private void refreshListData(){
		Bo_mRefresh_list = true;

		// Clearing before the request makes the first page the whole list. Loads without a refresh
		// append to it.
		Vt_mFriendList.clear();

		St_mPageNum_list = "1";	// 처음부터 다시 가져옴
		St_mList_cnt = "0";

		Bo_mIsLoading_list = true;

		requestAllFriend();
	}

	/*************************************************
	 * 친구 신청 내역 데이터를 초기화한 뒤 서버에서 가져와서 보여줘야 한다.
	 *************************************************/
	private void refreshApplyData(){
		Bo_mRefresh_apply = true;

		Vt_mFriendApply.clear();

		St_mPageNum_apply = "1";
		St_mApply_cnt = "0";

		Bo_mIsLoading_apply = true;

		requestAllRelationRequest();
	}

	/***************************************************
	 * 서버에 친구 목록 전체를 가져오는 부분
	 ***************************************************/
	private void requestAllFriend(){
		loadingStart();

		new Thread(){
			public void run(){
				mServerApi.requestAllFriend(getMemberSeq(), St_mPageNum_list, allFriend_callback);
			}
		}.start();
	}

	private final Callback allFriend_callback = new Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			debugLog("친구 목록 요청 에러", e.getMessage());

			// 항상 스레드가 끝난 후
			Bo_mRefresh_list = false;

			loadingStop();
		}

		@Override
		public void onResponse(Call call, Response response) throws  IOException {
			String body = response.body().string();
			try{
				JSONObject json = new JSONObject(body);

				String errorcode = json.getString("errorcode");
				String errormessage = json.getString("errormessage");

				// 여기서 성공 했을 때
				if(errorcode.equals("0")){
					// The next requestAllFriend without a refresh fetches this page and appends
					// it. datacnt is the total count, not the size of this page.
					St_mPageNum_list = json.getString("nextpage");
					St_mList_cnt = json.getString("datacnt");		// 리스트의 총 개수를 받아옴

					JSONArray data = json.getJSONArray("data");
					for(int i = 0; i < data.length(); i++){
						// The index order must match the layout documented on Vt_mFriendList.
						String[] friend = new String[5];

						JSONObject jsonData = data.getJSONObject(i);

						friend[0] = CheckNull(jsonData.getString("account_seq"));
						friend[1] = CheckNull(jsonData.getString("name"));
						friend[2] = CheckNull(jsonData.getString("profile_image_url"));
						friend[3] = CheckNull(jsonData.getString("is_new"));
						friend[4] = CheckNull(jsonData.getString("created_at"));

						Vt_mFriendList.add(friend);
					}

					// The callback runs off the main thread, so the adapter is updated through
					// runOnUiThread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							setListData();
						}
					});
				}
				// 실패했을 때
				else{
					showDialog(getResources().getString(R.string.notice), errormessage);

					Bo_mRefresh_list = false;
				}
			}catch (Exception e){
				e.printStackTrace();

				// 항상 스레드가 끝난 후
				Bo_mRefresh_list = false;

			}finally {
				loadingStop();
			}
		}
	};


	/*****************************************************
	 * 친구 신청 목록을 서버로 부터 요청하는 부분
	 *****************************************************
	 * 만일 보낸/받은 신청을 보려면 type 값 sent/arrived
	 *****************************************************/
	private void requestAllRelationRequest(){
		loadingStart();

		new Thread() {
			public void run(){
				mServerApi.requestAllRelationRequest(getMemberSeq(), St_mPageNum_apply, St_mApply_type, allRelationRequest_callback);
			}
		}.start();
	}

	private final Callback allRelationRequest_callback = new Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			debugLog("친구 신청 목록 요청 에러", e.getMessage());

			// 항상 스레드가 끝난 후
			Bo_mRefresh_apply = false;

			loadingStop();
		}

		@Override
		public void onResponse(Call call, Response response) throws IOException {
			String body = response.body().string();
			try{
				JSONObject json = new JSONObject(body);

				String errorcode = json.getString("errorcode");
				String errormessage = json.getString("errormessage");

				// 여기서 성공 했을 때
				if(errorcode.equals("0")){
					St_mPageNum_apply = json.getString("nextpage");
					St_mApply_cnt = json.getString("datacnt");		// 리스트의 총 개수를 받아옴

					JSONArray data = json.getJSONArray("data");
					for(int i = 0; i < data.length(); i++){
						// This layout differs from the friend list: account_seq is at 2 and the
						// image URL is at 3.
						String[] friendApply = new String[6];

						JSONObject jsonData = data.getJSONObject(i);

						friendApply[0] = CheckNull(jsonData.getString("seq"));
						friendApply[1] = CheckNull(jsonData.getString("name"));
						friendApply[2] = CheckNull(jsonData.getString("account_seq"));
						friendApply[3] = CheckNull(jsonData.getString("profile_image_url"));
						friendApply[4] = CheckNull(jsonData.getString("direction"));
						friendApply[5] = CheckNull(jsonData.getString("created_at"));

						Vt_mFriendApply.add(friendApply);
					}

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							setApplyData();
						}
					});
				}
				// 실패했을 때
				else{
					showDialog(getResources().getString(R.string.notice), errormessage);

					Bo_mRefresh_apply = false;
				}
			} catch (Exception e){
				e.printStackTrace();

				// 항상 스레드가 끝난 후
				Bo_mRefresh_apply = false;

			} finally {
				loadingStop();
			}


		}
	};

	/******************************************************
	 * 친구 신청 상태를 수락/거절/취소나 상태 변화를 줄 수 있다.
	 ******************************************************
	 * state 값이 변수 값이 들어간다.
	 *****************************************************/
	private void requestCtrlRelationRequest(){
		if(Bo_mRelationable){
			Bo_mRelationable = false;
			Bo_mLoading = true;

			showLoading(this);

			new Thread() {
				public void run(){
					mServerApi.requestCtrlRelationRequests(getMemberSeq(), St_mRequest_seq, St_mState, ctrlRelationRequest_callback);
				}
			}.start();
		}
	}

	private final Callback ctrlRelationRequest_callback = new Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			debugLog("친구 수락/거절/취소 요청 에러", e.getMessage());

			Bo_mRelationable = true;

			loadingStop();
		}

		@Override
		public void onResponse(Call call, Response response) throws IOException {
			String body = response.body().string();
			try{

				JSONObject json = new JSONObject(body);

				String errorcode = json.getString("errorcode");
				String errormessage = json.getString("errormessage");

				// 여기서 성공 했을 때
				if(errorcode.equals("0")){

					// State values other than "1", "2" and "3" show no toast but still refresh the
					// request list.
					if(St_mState.equals("1")){
						showToast(getResources().getString(R.string.R2u_Friend_01_13));
					}
					else if(St_mState.equals("2")){
						showToast(getResources().getString(R.string.R2u_Friend_01_14));
					}
					else if(St_mState.equals("3")){
						showToast(getResources().getString(R.string.R2u_Friend_01_15));
					}
					// 화면에 보여줄 데이터 새로고치기
					refreshApplyData();
				}
				// 실패했을 때
				else{
					showDialog(getResources().getString(R.string.notice), errormessage);

					loadingStop();
				}
			}catch (Exception e){
				e.printStackTrace();
				loadingStop();
			}finally {
				// This runs after every parsed or failed response, so state changes are re-enabled
				// even after an error.
				Bo_mRelationable = true;
			}
		}
	};

	/******************************************************
	 * 친구 목록에서 친구를 삭제하는 기능
	 ******************************************************/
	private void requestDeleteFriend(){
		// Set so that the refresh after a successful delete reuses this loading view instead of
		// opening another.
		Bo_mLoading = true;

		showLoading(this);

		new Thread() {
			public void run(){
				// St_mDelete_seq is read on the worker thread when the request is built.
				mServerApi.requestDeleteFriend(getMemberSeq(), St_mDelete_seq, deleteFriend_callback);
			}
		}.start();
	}

	private final Callback deleteFriend_callback = new Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			debugLog("친구 삭제 요청 에러", e.getMessage());

			Bo_mDeletable = true;

			loadingStop();
		}

		@Override
		public void onResponse(Call call, Response response) throws IOException {
			String body = response.body().string();
			try{

				JSONObject json = new JSONObject(body);

				String errorcode = json.getString("errorcode");
				String errormessage = json.getString("errormessage");

				// 여기서 성공 했을 때
				if(errorcode.equals("0")){
					// 친구 삭제 했습니다 메세지 설정
					showToast(getResources().getString(R.string.R2u_Friend_01_16));

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// 화면에 보여줄 데이터 새로고치기
							refreshListData();
						}
					});
				}
				// 실패했을 때
				else{
					showDialog(getResources().getString(R.string.notice), errormessage);

					loadingStop();
				}
			}catch (Exception e){
				e.printStackTrace();
				loadingStop();
			}finally {
				// Set true here whatever the result; setBo_mDeletable is the way to set it false.
				Bo_mDeletable = true;
			}
		}
	};

	/**********************************************************
	 * 핸들러 처리하는 부분
	 **********************************************************/

	Handler Hd_mFriend = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			// Only FRIEND_HANDLER_CODE is acted on. arg1 picks an action from 0 to 5, and other
			// values are consumed with no effect.
			if(msg.what == FRIEND_HANDLER_CODE){
				int msg_value = msg.arg1;

				if(msg_value == 0){		// 친구 목록 요청
					requestAllFriend();
				}
				else if(msg_value == 1){	// 친구 리스트 새로고침
					refreshListData();
				}
				else if(msg_value == 2) {	// 친구 신청 목록 요청
					requestAllRelationRequest();
				}
				else if(msg_value == 3){	// 친구 신청 내역 새로고침
					refreshApplyData();
				}
				else if(msg_value == 4){	// 보낸, 받은 신청 분류
					// msg.obj is the apply-type filter passed to the server. Changing it restarts
					// request paging from page 1.
					St_mApply_type = CheckNull((String) msg.obj);

					refreshApplyData();
				}
				else if(msg_value == 5){	// 친구 수락/거절/취소 요청
					St_mRequest_seq = (String) msg.obj;
					// arg2 carries the new state as a number and is sent as its decimal string, so
					// 2 becomes "2".
					St_mState = Integer.toString(msg.arg2);

					requestCtrlRelationRequest();
				}
			}

			return true;
		}
	});


	/**********************************************************
	 * Getter/Setter
	 **********************************************************/
	public String getSt_mPageNum_list() {
		return St_mPageNum_list;
	}

	public String getSt_mPageNum_apply() {
		return St_mPageNum_apply;
	}

	public boolean isBo_mIsLoading_list() {
		return Bo_mIsLoading_list;
	}

	public boolean isBo_mIsLoading_apply() {
		return Bo_mIsLoading_apply;
	}

	public void setSt_mDelete_seq(String st_mDelete_seq) {
		St_mDelete_seq = st_mDelete_seq;
	}

	public boolean isBo_mDeletable() {
		return Bo_mDeletable;
	}

	public void setBo_mDeletable(boolean bo_mDeletable) {
		Bo_mDeletable = bo_mDeletable;
	}
}
