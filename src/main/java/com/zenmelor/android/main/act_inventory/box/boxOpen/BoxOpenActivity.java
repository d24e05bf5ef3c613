package com.zenmelor.android.main.act_inventory.box.boxOpen;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_inventory.box.boxOpenResult.BoxOpenResultActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.AppEventLog;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class BoxOpenActivity extends BaseActivity implements View.OnClickListener{

	private UserPref mUserPref=UserPref.getInstance();
	private ServerApi mServerApi=null;
	private AppEventLog mAppEventLog=null;
	private AnimationDrawable Anim_mBox_open= null;		//구성될 애니메이션 생성용 객체
	private Resources mRes=null;
	private Intent mBoxOpenResultIntent=null;

	private LinearLayout Li_mOpen_allBox=null;	//열 가능한 박스가 두개 이상 있을때 나타나고 "모두 열기" 문구 앞에 체크 박스가 있을 해당 레이아웃
	private ImageView Img_mBox_open=null;		//상자 이미지
	private ImageView Img_mBack=null;	//뒤로가기 이미지
	private CheckBox Cb_mOpen_allBox=null;		//"모두 열기" 체크 박스
	private TextView Txt_mMsg1=null;		//안내 문구1
	private TextView Txt_mMsg2=null;		//안내 문구2
	private BitmapDrawable Bd_mBox_open1=null;		//박스 open 애니메이션 중 첫 이미지로 화면이 전환되었을 때 보여질 전환용 이미지
	private ArrayList<String[]> Arr_mProducts=null;	//서버에서 받아온 상품 데이터 어레이

	private String St_mType="1";	//컨텐츠 타입 (1:Random Box/2:Event)
	private String St_mBoxSeq="";	//랜덤상자/이벤트 시퀀스
	private String St_mSuccess_cnt="0";	//박스 오픈 후 인벤토리 저장 성공 개수
	private String St_mFail_cnt="0";	//박스 오픈 후 인벤토리 저장 실패 개수
	private String St_mRemain_cnt="0";	//열 수 있는 상자 개수
	private String St_mMax_grade="1";	//최대 등급 값
	private String St_mPoint_payback_expired="0";	//총적립 예정 개수
	private String St_mExpired_at_txt="";	//결과 화면에 보여줄 유효기간 표시 텍스트
	private String St_mExpired_due_date="";	//결과 화면에 전달할 만료 예정 기간
	private String St_mBox_type=""; //app_event_log 테이블에 저장하기 위해 필요한 랜덤박스/이벤트박스 타입값

	private final int INVENTORY_BOXOPEN_CODE=41;	//결과 화면 호출/추첨 결과 받아오기 위한 Request 코드
	/**
	 * -1 means the box count has not come back from the server yet, and taps on the box are
	 * ignored until it does. It stays -1 if the count response fails or cannot be parsed.
	 */
	private int I_mRemain_cnt=-1;	//열 수 있는 박스 개수

	//boolean값은 애니메이션과 상자 추첨 성공함에 따른 분기 처리시 사용
	private boolean Bo_mDataReceived=false;
	/**
	 * Two flags gate the result page: the animation end and the server response each set their
	 * flag, and whichever arrives second calls showResultPage. Both are reset before every
	 * animated open.
	 */
	private boolean Bo_mAnimFinished=false;
	/**
	 * Only the first count response sets the "open all" visibility; after that setViewVisible
	 * decides it from the current count.
	 */
	private boolean Bo_mIsFirst=true;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inventory_boxopen);
		
		init();
	}
	
	private void init() {

		Li_mOpen_allBox=(LinearLayout)findViewById(R.id.Li_open_allBox);
		Img_mBox_open=(ImageView)findViewById(R.id.Img_box_open);
		Img_mBack=(ImageView)findViewById(R.id.Img_back);
		Cb_mOpen_allBox=(CheckBox)findViewById(R.id.Cb_open_allBox);
		Txt_mMsg1=(TextView)findViewById(R.id.txt_msg1);
		Txt_mMsg2=(TextView)findViewById(R.id.txt_msg2);


		Img_mBack.setOnClickListener(this);
		Li_mOpen_allBox.setOnClickListener(this);	//체크박스를 제어하기 위해 필요
		Img_mBox_open.setOnClickListener(this);

		mServerApi = new ServerApi();
		mRes=getResources();
		mAppEventLog=new AppEventLog(this);	//로그 저장
		Arr_mProducts=new ArrayList<>();
		mBoxOpenResultIntent=new Intent(this,BoxOpenResultActivity.class);

		//상자 open 가능한 상태 리셋(true)
		mUserPref.setBo_mBoxOpenClickable(true);

		Intent intent=getIntent();
		if(intent!=null){
			// A missing type falls back to "1", so any other value is logged as event_box.
			St_mType=CheckNull(intent.getStringExtra("type"),"1"); //mType값이 없을 시 기본값으로 1로 설정 처리(방어 로직)
			St_mBoxSeq=CheckNull(intent.getStringExtra("box_seq"));
		}

		if(Bd_mBox_open1==null){

			// Glide's submit().get() blocks, so the first frame is loaded off the main thread. It
			// is used as the still box image after returning from the result screen.
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					try{
						Bitmap bitmap=Glide.with(BoxOpenActivity.this).asBitmap().load(R.drawable.box_open_1).diskCacheStrategy(DiskCacheStrategy.ALL).submit().get();
						Bd_mBox_open1=new BitmapDrawable(getResources(),bitmap);
					}catch (Exception e){
						e.printStackTrace();
					}
				}
			};
			Thread thread = new Thread(runnable);
			thread.start();
		}

		//타입별로 app_event_log 테이블에 저장하기 위해 필요한 랜덤박스/이벤트박스 타입값 정리
		if (St_mType.equals("1"))
			St_mBox_type="random_box";
		else
			St_mBox_type="event_box";

		try{
			//박스 open 애니메이션 만들기
			debugLog("asdf",""+mUserPref.getAnim_mBoxOpen().getNumberOfFrames());
			Anim_mBox_open=new Anim_Drawable(mUserPref.getAnim_mBoxOpen()) {
				@Override
				public void onAnimationFinished() {
					//애니메이션이 완전히 끝나면 여기가 실행된다.
					synchronized (BoxOpenActivity.this){
						Bo_mAnimFinished=true;

						if(Bo_mDataReceived)
							showResultPage();
					}

				}
				@Override
				public void onAnimationStart() {
					// The open request is sent when the animation starts, so the network call runs
					// while the frames play.
					requestOpenBox();	//여기에서 서버 통신.
				}
			};
		}catch (Exception e){
			e.printStackTrace();
		}

		//보유 상자 수 구하기 함수
		requestAllMyBoxCnt();
	}

	@Override
	public void onClick(View v) {

		try{
			if(v==Img_mBox_open&& mUserPref.isBo_mBoxOpenClickable()&&I_mRemain_cnt!=-1){

				// The clickable flag lives in UserPref and is cleared before anything else, so a
				// second tap, the back image or the back key cannot start another open. Error
				// paths and the no-box path set it back to true.
				mUserPref.setBo_mBoxOpenClickable(false);	//클릭상태 설정 변경

				//열 수 있는 상자가 1개 이상 존재할 경우.
				if(I_mRemain_cnt>0){
					try{

						// Zero frames means this box type has no animation, so the request is sent
						// at once and the response opens the result page directly.
						if(mUserPref.getAnim_mBoxOpen().getNumberOfFrames()!=0){
							Bo_mDataReceived=false;
							Bo_mAnimFinished=false;

							setViewVisible(false);
							// The response callback appends to this list, so it is emptied before
							// each new open request.
							Arr_mProducts.clear();

							Img_mBox_open.setBackground(Anim_mBox_open);
							if(Anim_mBox_open!=null)
								Anim_mBox_open.setOneShot(true);
							Anim_mBox_open.start();

						}else{
							Arr_mProducts.clear();
							requestOpenBox();
						}

					}catch (Exception e){
						e.printStackTrace();
					}
				}else{
					if(I_mRemain_cnt!=-1){

						setViewVisible(true);
						showDialog(mRes.getString(R.string.notice), mRes.getString(R.string.R2u_Inventory_04_05));

					}
					mUserPref.setBo_mBoxOpenClickable(true);	//클릭상태 설정 변경
				}

			}else if(isSingleClick()){

				if(v == Img_mBack && mUserPref.isBo_mBoxOpenClickable()){
					setResult(RESULT_OK);
					finish();
				}else if(v==Li_mOpen_allBox){
					//별도 처리 없음
				}

			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// RESULT_OK passes result and max_value on to the caller and closes this screen.
		// RESULT_CANCELED shows the still box again so another box can be opened.
		if (requestCode == INVENTORY_BOXOPEN_CODE){
			if(resultCode == RESULT_OK){
				String result = null;
				String max_value = null;
				if (data != null) {
					try {
						result = CheckNull(data.getStringExtra("result"));
						max_value = CheckNull(data.getStringExtra("max_value"));
					} catch (NullPointerException e){
						if (result == null) result = "0";
						max_value = "";
					}
				}

				Intent intent = new Intent();
				intent.putExtra("result", result);
				intent.putExtra("max_value", max_value);
				setResult(RESULT_OK, intent);
				finish();	//종료 처리

			} else if (resultCode == RESULT_CANCELED){	//창을 닫았을 경우
				Img_mBox_open.setBackground(Bd_mBox_open1);
				setViewVisible(true);

			}
		}
	}

	private void setViewVisible(final boolean isVisible){
		//UI에 접근하는 함수이므로 main thread에서 실행되게 처리
		runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if(isVisible){
					Img_mBack.setVisibility(View.VISIBLE);
					Txt_mMsg1.setVisibility(View.VISIBLE);
					Txt_mMsg2.setVisibility(View.VISIBLE);

					//박스가 2개 이상 보유중이면 "한꺼번에 열기"를 보이게 처리
					if(I_mRemain_cnt>1)
						Li_mOpen_allBox.setVisibility(View.VISIBLE);
					else
						Li_mOpen_allBox.setVisibility(View.GONE);

				}else{
					Img_mBack.setVisibility(View.GONE);
					Txt_mMsg1.setVisibility(View.GONE);
					Txt_mMsg2.setVisibility(View.GONE);
					Li_mOpen_allBox.setVisibility(View.GONE);
				}
			}
		});
	}

	//오픈 가능한 상자 개수 표시 함수
	private void setOpenBoxes(){
		String str="";
		if(St_mType.equals("1"))
			str=getResources().getString(R.string.R2u_Inventory_04_04_01)+I_mRemain_cnt+getResources().getString(R.string.R2u_Inventory_04_04_03);
		else
			str=getResources().getString(R.string.R2u_Inventory_04_04_02)+I_mRemain_cnt+getResources().getString(R.string.R2u_Inventory_04_04_03);
		Cb_mOpen_allBox.setText(str);
		
		//최초 열기 가능 개수가 2개 이상일때 모두 열기 버튼이 보이게 처리함
		if(Bo_mIsFirst){
			Bo_mIsFirst=false;
			if(I_mRemain_cnt>1)
				Li_mOpen_allBox.setVisibility(View.VISIBLE);
			else
				Li_mOpen_allBox.setVisibility(View.GONE);
		}
		
	}

	//결과화면 부르기 함수
	private void showResultPage(){
		mBoxOpenResultIntent.putExtra("pd_data",Arr_mProducts);
		mBoxOpenResultIntent.putExtra("type",St_mType);
		// remain_cnt and max_grade are sent as int; the other values are sent as strings, so the
		// result screen must read them with matching types.
		mBoxOpenResultIntent.putExtra("remain_cnt",setIntData(St_mRemain_cnt)); 				//남은 박스 수 - number type
		mBoxOpenResultIntent.putExtra("max_grade",setIntData(St_mMax_grade)); 					//최대 등급 수
		mBoxOpenResultIntent.putExtra("payback_point",St_mPoint_payback_expired);				//총적립예정 개수
		mBoxOpenResultIntent.putExtra("expired_at",St_mExpired_at_txt);					//유효기간 표시 텍스트 - string type
		mBoxOpenResultIntent.putExtra("expired_due_date",St_mExpired_due_date);					//만료 예정 기간
		mBoxOpenResultIntent.putExtra("success_cnt",St_mSuccess_cnt);					//성공 개수
		mBoxOpenResultIntent.putExtra("fail_cnt",St_mFail_cnt);							//실패 개수

		startActivityForResult(mBoxOpenResultIntent, INVENTORY_BOXOPEN_CODE);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	private void requestAllMyBoxCnt(){
		new Thread(){
			@Override
			public void run() {

				mServerApi.requestAllMyBoxCnt(CheckNull(getMemberSeq()),St_mType,allMyBoxCnt_callback);
			}
		}.start();
	}

	//상자 오픈 요청
	private void requestOpenBox(){
		new Thread(){
			@Override
			public void run() {
				// "1" asks the server to open all remaining boxes, "0" to open one.
				if(Cb_mOpen_allBox.isChecked()) {   //한꺼번에 열기 체크한 경우
					mServerApi.requestOpenBox(getMemberSeq(), St_mBoxSeq, St_mType, "1", openBox_callback);
				}else{
					mServerApi.requestOpenBox(getMemberSeq(), St_mBoxSeq, St_mType, "0", openBox_callback);
				}
			}
		}.start();
	}

	/**
	 * 오픈 가능한 상자 개수 받아오기
	 * */
	private final Callback allMyBoxCnt_callback=new Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			debugLog("오픈 가능한 박스 데이터 요청 에러",e.getMessage());
		}

		@Override
		public void onResponse(Call call, Response response) throws IOException {
			final String body = response.body().string();
			debugLog("오픈 가능한 박스 데이터 요청 서버 응답 body", body);

			try{
				JSONObject jsonObject=new JSONObject(body);
				String errorCode=jsonObject.getString("errorcode");
				String errormessage=jsonObject.getString("errormessage");
				
				if(errorCode.equals("0")){
					String remain_cnt=CheckNull(jsonObject.getString("data"));
					I_mRemain_cnt=setIntData(remain_cnt);
				}else{
					showDialog(getResources().getString(R.string.notice),errormessage);
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs in finally, so the label is updated even after an error; it then shows the
				// last known count, or -1 if none was received.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setOpenBoxes();	//열수 있는 상자 개수 설정
					}
				});
			}

		}
	};

	/**
	 * 박스 오픈 요청
	 * */
	private final Callback openBox_callback=new Callback() {
		@Override
		public void onFailure(Call call, IOException e) {
			debugLog("박스 오픈 요청 에러",e.getMessage());
			setViewVisible(true);	//화면 요소 다시 보이게 처리
			mUserPref.setBo_mBoxOpenClickable(true);
		}

		@Override
		public void onResponse(Call call, Response response) throws IOException {
			final String body = response.body().string();
			debugLog("박스 오픈 요청 서버 응답 body", body);

			try{
				JSONObject jsonObject=new JSONObject(body);
				String errorCode=jsonObject.getString("errorcode");
				String errorMessage=jsonObject.getString("errormessage");

				if(errorCode.equals("0")){
					// On success the flag stays false while the result screen is shown.
					mUserPref.setBo_mBoxOpenClickable(false);

					JSONObject responseData = jsonObject.getJSONObject("data");
					St_mSuccess_cnt=CheckNull(responseData.getString("success_cnt"));
					St_mFail_cnt=CheckNull(responseData.getString("fail_cnt"));
					St_mRemain_cnt=CheckNull(responseData.getString("remain_cnt"));
					St_mMax_grade=CheckNull(responseData.getString("max_grade"));
					St_mPoint_payback_expired=CheckNull(responseData.getString("point_payback_expired"));
					St_mExpired_at_txt=CheckNull(responseData.getString("expired_at_txt"));
					St_mExpired_due_date=CheckNull(responseData.getString("expire_due_date"));

					JSONArray JsonArray=responseData.getJSONArray("data_arr");
					for(int i=0;i<JsonArray.length();i++){
						// The slot order is fixed (0 my_product_seq through 10 random_box_seq),
						// and the result screen reads the fields by index.
						String[] product_data=new String[11];
						JSONObject obj=JsonArray.getJSONObject(i);

						product_data[0]=CheckNull(obj.getString("my_product_seq"));
						product_data[1]=CheckNull(obj.getString("product_seq"));
						product_data[2]=CheckNull(obj.getString("category_seq"));
						product_data[3]=CheckNull(obj.getString("name"));
						product_data[4]=CheckNull(obj.getString("brand"));
						// Slot 5 holds display text, the formatted price followed by the currency
						// string, not a number.
						product_data[5]= setDFData(obj.getString("price"))+getResources().getString(R.string.money);
						product_data[6]=CheckNull(obj.getString("thumbnail"));
						product_data[7]=CheckNull(obj.getString("delivery_gauge"));
						product_data[8]=CheckNull(obj.getString("md_comment"));					//null로 받아올 경우 ""로 들어옴
						product_data[9]=CheckNull(obj.getString("expired_at"));					//null로 받아올 경우 ""로 들어옴
						product_data[10]=CheckNull(obj.getString("random_box_seq"));
						Arr_mProducts.add(product_data);

						// One log entry per product, tagged random_box or event_box from the
						// content type.
						mAppEventLog.BoxOpenEventLog(St_mBox_type,product_data[1],product_data[2]);	//상품 Open 정보 로그 저장
					}

					//열기가 성공적이라도 해당 상자 타입의 애니메이션이 없을 경우 대비.
					if(mUserPref.getAnim_mBoxOpen().getNumberOfFrames()!=0){
						synchronized (BoxOpenActivity.this){
							Bo_mDataReceived=true;
							//애니메이션이 끝났을 경우.
							if(Bo_mAnimFinished)
								showResultPage();
						}
					}else{
						showResultPage();
					}

				}else{
					setViewVisible(true);	//화면 요소 다시 보이게 처리

					showDialog(getResources().getString(R.string.notice), errorMessage);
					mUserPref.setBo_mBoxOpenClickable(true);
				}

			} catch (Exception e) {
				e.printStackTrace();

				mUserPref.setBo_mBoxOpenClickable(true);

			} finally {
				// This runs on every response, including errors, so the count and the "open all"
				// label are refreshed after each attempt.
				requestAllMyBoxCnt();
			}
		}
	};

	@Override
	public void onBackPressed() {

		// The back key is ignored while an open is in progress.
		if(mUserPref.isBo_mBoxOpenClickable()){
			setResult(RESULT_OK);

			finish();	//종료 처리
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Releases the box animation kept in UserPref when this screen goes away.
			mUserPref.setAnim_destroy();
			
			if(Anim_mBox_open!=null)
				Anim_mBox_open = null;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
