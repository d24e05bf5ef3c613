/*
 * Lets the user pick boxes or products they own and gift them to a friend whose seq, profile image
 * path, name and date arrive as Intent extras. Two tabs drive a ViewPager whose adapter gets the
 * Handler Hd_mPresent and posts PRESENT_HANDLER_CODE messages asking for the next page or a
 * refresh. Each list request runs on a new thread, and its OkHttp callback parses rows into a
 * Vector that is handed to the adapter on the UI thread. Gifting goes from the present button to a
 * confirmation dialog, then requestInsertGift, then a completion dialog, then setResult and
 * finish. Bo_mClickable keeps a second gift flow from starting while one is in progress.
 */
package com.zenmelor.android.main.act_friend.present;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_friend.present.adapter.Adapter_Present_Vp;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.MessageDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles clicks on the back button and the present button, both registered in init.
 */
public class PresentActivity extends BaseActivity implements View.OnClickListener 
{
	//API
	private ServerApi mServerApi = null;

	/**
	 * Holds both pages (box list and product list). It is the source of the selected seqs read in
	 * onClick.
	 */
	private Adapter_Present_Vp Ad_mPresent_vp = null;
	
	/**
	 * One Intent is reused to launch MessageDialog for both the confirmation and the completion
	 * dialog. Each launch overwrites the title and message extras, and extras put earlier stay on
	 * the Intent.
	 */
	private Intent mMessageIntent = null;	
	
	private LinearLayout Li_mBtn_back = null;
	private TextView Txt_mTitle = null;
	private TextView Txt_mName = null;
	private TextView Txt_mDate = null;
	private ImageView Img_mProfile = null;	
	private TextView Txt_mPresent;
	private TabLayout Tl_mPresent = null;
	private ViewPager Vp_mPresent = null;
	
	/**
	 * Buffers one fetched page of parsed rows. It is filled on the OkHttp callback thread, then
	 * passed to the adapter and cleared on the UI thread.
	 */
	private Vector<String[]> Vt_mBox = null;
	private Vector<String[]> Vt_mProduct = null;
	
	/**
	 * Seqs sent by requestInsertGift. onClick clears both lists and fills only the one for the
	 * current tab.
	 */
	private ArrayList<String> Arr_mBoxSeq = null;
	private ArrayList<String> Arr_mPdSeq = null;
	
	/**
	 * Page value sent with the next list request. It is replaced by the response's "nextpage" on
	 * success and reset to "1" by refresh.
	 */
	private String St_mPageNum_box = "1";	//다음 페이지
	private String St_mPageNum_pd = "1";	//다음 페이지
	/**
	 * Recipient account seq taken from the Intent and passed to the insert-gift request.
	 */
	private String St_mSeq = "";
	private String St_mImgUrl = "";
	private String St_mName = "";
	private String St_mDate = "";
	
	/**
	 * Request codes let onActivityResult tell the confirmation dialog (56) apart from the
	 * completion dialog (57). Handler messages must use what = 3009.
	 */
	private final int FRIEND_PRESENT_CODE = 56;
	private final int FRIEND_PRESENTDONE_CODE = 57;
	private final int PRESENT_HANDLER_CODE = 3009;
	
	/**
	 * Index of the selected tab: 0 for boxes, 1 for products. It decides which list is gifted and
	 * which success text is shown.
	 */
	private int I_mLastTab = 0;
	/**
	 * Number of items being gifted. It is set in onClick and reused in the success message, e.g. 3
	 * selected boxes give 3 in both dialogs.
	 */
	private int I_mTotalCtn = 0;
	
	/**
	 * Set false when a gift flow starts. It is set true again on empty selection, dialog cancel,
	 * server error, parse exception or network failure.
	 */
	private boolean Bo_mClickable = true;
	
	/**
	 * When true, the adapter is told the page replaces its list instead of extending it. It is
	 * cleared after delivery or on any error so later pages append.
	 */
	private boolean Bo_mRefresh_box = false; // 새로고침이면 true : 새로고침이 아니면 false
	private boolean Bo_mRefresh_pd = false; // 새로고침이면 true : 새로고침이 아니면 false
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friend_present);
		
		init();
	}
	
	/**
	 * Class초기화함수
	 */
	private void init()
	{
		Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
		Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);
		Txt_mName = (TextView) findViewById(R.id.Txt_name_box);
		Txt_mDate = (TextView) findViewById(R.id.Txt_date_box);
		Txt_mPresent = (TextView) findViewById(R.id.Txt_present);
		Img_mProfile = (ImageView) findViewById(R.id.Img_profile);
		Tl_mPresent = (TabLayout) findViewById(R.id.Tl_present);
		Vp_mPresent = (ViewPager) findViewById(R.id.Vp_present);
		
		Txt_mTitle.setText(getResources().getString(R.string.R2u_Friend_02_01));
		
		Li_mBtn_back.setOnClickListener(this);
		Txt_mPresent.setOnClickListener(this);
		
		// If there is no Intent, the four fields keep their "" defaults.
		final Intent _intent = getIntent();
		if(_intent != null){
			St_mSeq = CheckNull(_intent.getStringExtra("target_account_seq"));
			St_mImgUrl = CheckNull(_intent.getStringExtra("profile_image_url"));
			St_mName = CheckNull(_intent.getStringExtra("name"));
			St_mDate = CheckNull(_intent.getStringExtra("created_at"));
		}

		// The profile URL is a fixed host concatenated with the relative path from the extra. The
		// image is cropped to a circle and disk-cached.
		Glide.with(this).load("https://api.appserver.example"+St_mImgUrl).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(Img_mProfile);
		
		Txt_mName.setText(St_mName);
		Txt_mDate.setText(St_mDate);
		
		mServerApi = new ServerApi();
		
		Vt_mBox = new Vector<>();
		Vt_mProduct = new Vector<>();
		Arr_mBoxSeq = new ArrayList<>();
		Arr_mPdSeq = new ArrayList<>();
		
		mMessageIntent = new Intent(this, MessageDialog.class);
		
		// The adapter gets the Handler so its pages can post next-page or refresh requests back to
		// this activity.
		Ad_mPresent_vp = new Adapter_Present_Vp(this, Hd_mPresent);
		Vp_mPresent.setAdapter(Ad_mPresent_vp);
		
		// Tab order must match the adapter's page order and the convention that tab 0 means boxes.
		Tl_mPresent.addTab(Tl_mPresent.newTab().setText(getResources().getString(R.string.randomBox)));
		Tl_mPresent.addTab(Tl_mPresent.newTab().setText(getResources().getString(R.string.R2u_Friend_02_09)));
		
		Tl_mPresent.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
		{
			@Override
			public void onTabSelected(TabLayout.Tab tab) 
			{
				// Comparing with I_mLastTab means selecting the already-current tab does nothing.
				// Switching tabs reloads the newly shown list from page 1.
				if(tab.getPosition() != I_mLastTab)
				{
					I_mLastTab = tab.getPosition();
					
					if(I_mLastTab == 0)
					{
						refreshBox();
					}
					else
					{
						refreshPd();
					}
					
					// The pager follows the tab here. The listener added at 165 keeps the tab
					// following pager swipes, which in turn triggers onTabSelected.
					Vp_mPresent.setCurrentItem(I_mLastTab, true);
				}
			}
	
			@Override
			public void onTabUnselected(TabLayout.Tab tab) 
			{}
			@Override
			public void onTabReselected(TabLayout.Tab tab) 
			{}
		});
		
		Vp_mPresent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(Tl_mPresent));
		
		// Only the box list is loaded at start. The product list is first loaded when tab 1 is
		// selected.
		requestAllMyBoxsCanGift();
	}
	
	@Override
	public void onClick(View v) 
	{
		try
		{
			// Both buttons act only when isSingleClick() returns true.
			if(isSingleClick())
			{
				if(v == Li_mBtn_back)
				{
					finish();
				}
				else if(v == Txt_mPresent)
				{
					if(Bo_mClickable)
					{
						Bo_mClickable = false;
						
						// Because both lists are cleared first, the insert request always carries
						// one filled list and one empty list. For example, with 3 boxes selected,
						// Arr_mBoxSeq has 3 entries and Arr_mPdSeq has none.
						if(I_mLastTab == 0)
						{
							Arr_mBoxSeq.clear();
							Arr_mPdSeq.clear();
							Arr_mBoxSeq.addAll(Ad_mPresent_vp.getBoxSeq());
							
							I_mTotalCtn = Arr_mBoxSeq.size();
							
							if(I_mTotalCtn > 0)
							{
								String _msg = "";
								String _lang = Locale.getDefault().getLanguage();
								
								// For Korean the friend's name comes first, as name + _01 + count
								// + _02 + _03. Other locales put it after the count, as _01 +
								// count + _02 + name + _03.
								if(_lang.equals("ko"))
								{
									_msg = St_mName + getResources().getString(R.string.R2u_Friend_02_03_01) + I_mTotalCtn+getResources().getString(R.string.R2u_Friend_02_03_02)+
											getResources().getString(R.string.R2u_Friend_02_03_03);
								}
								else
								{
									_msg = getResources().getString(R.string.R2u_Friend_02_03_01) + I_mTotalCtn + getResources().getString(R.string.R2u_Friend_02_03_02) + 
											St_mName + getResources().getString(R.string.R2u_Friend_02_03_03);
								}
								
								mMessageIntent.putExtra("title",getResources().getString(R.string.R2u_Friend_02_02));
								mMessageIntent.putExtra("message",_msg);
								
								// The answer comes back in onActivityResult with
								// FRIEND_PRESENT_CODE.
								startActivityForResult(mMessageIntent, FRIEND_PRESENT_CODE);
							}
							else
							{
								// Nothing is selected, so show a toast and reopen the button for
								// another try.
								showToast(getResources().getString(R.string.R2u_Friend_02_06));
								Bo_mClickable = true;
							}
						}
						else
						{
							Arr_mBoxSeq.clear();
							Arr_mPdSeq.clear();
							Arr_mPdSeq.addAll(Ad_mPresent_vp.getPdSeq());
							
							I_mTotalCtn = Arr_mPdSeq.size();
							
							if(I_mTotalCtn > 0)
							{
								String _msg = "";
								String _lang = Locale.getDefault().getLanguage();
								
								if(_lang.equals("ko"))
								{
									_msg = St_mName + getResources().getString(R.string.R2u_Friend_02_03_04) + I_mTotalCtn+getResources().getString(R.string.R2u_Friend_02_03_05)+
											getResources().getString(R.string.R2u_Friend_02_03_06);
								}
								else
								{
									_msg = getResources().getString(R.string.R2u_Friend_02_03_04) + I_mTotalCtn + getResources().getString(R.string.R2u_Friend_02_03_05) + 
											St_mName + getResources().getString(R.string.R2u_Friend_02_03_06);
								}
								
								mMessageIntent.putExtra("title",getResources().getString(R.string.R2u_Friend_02_02));
								mMessageIntent.putExtra("message",_msg);
								
								startActivityForResult(mMessageIntent, FRIEND_PRESENT_CODE);
							}
							else
							{
								showToast(getResources().getString(R.string.R2u_Friend_02_07));
								Bo_mClickable = true;
							}
						}
					}
				}
			}
		} catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		if(requestCode == FRIEND_PRESENT_CODE)
		{
			// A confirmed dialog sends the gift. Any other result only re-enables the button.
			if(resultCode == RESULT_OK)
			{
				requestInsertGift();
			}
			else
			{
				Bo_mClickable = true;
			}
		}
		else if(requestCode == FRIEND_PRESENTDONE_CODE)
		{
			// The caller always receives RESULT_OK. present_result is 1 if the completion dialog
			// returned RESULT_OK and 0 otherwise, and the activity closes either way.
			Intent rIntent = new Intent();
			
			if(resultCode == RESULT_OK)
			{
				rIntent.putExtra("present_result", 1);
			}
			else
			{
				rIntent.putExtra("present_result", 0);
			}
			
			setResult(RESULT_OK, rIntent);
			
			finish();
		}
	}
	
	/**
	 * The Handler is built in a field initializer, so it binds to the looper of the thread
	 * constructing the activity. It maps arg1 values 0 and 1 to next-page loads and 2 and 3 to
	 * refreshes of boxes and products.
	 */
	Handler Hd_mPresent = new Handler(new Handler.Callback() 
	{
		@Override
		public boolean handleMessage(Message msg)
		{
			switch(msg.what)
			{
				case PRESENT_HANDLER_CODE:
				{
					switch(msg.arg1)
					{
						case 0:	//box list next page request
						{
							requestAllMyBoxsCanGift();
							
							break;
						}
						case 1: // product list next page request
						{
							requestAllMyPdCanGift();
							
							break;
						}
						case 2: // box refresh
						{
							refreshBox();
							
							break;
						}
						case 3: // product refresh
						{
							refreshPd();
							
							break;
						}
					}
					
					break;
				}
			}
			
			return true;
		}
	});
	
	/**
	 * 새로고침
	 */
	private void refreshBox()
	{
		// The flag, buffer and page are reset before the request, so the request sends page "1"
		// and its result replaces the box list.
		Bo_mRefresh_box = true;
		Vt_mBox.clear();
		St_mPageNum_box = "1";
		requestAllMyBoxsCanGift();
	}
	
	/**
	 * 새로고침
	 */
	private void refreshPd()
	{
		Bo_mRefresh_pd = true;
		Vt_mProduct.clear();
		St_mPageNum_pd = "1";
		requestAllMyPdCanGift();
	}
	
	/**
	 * 	boxlist data setting
	 */
	private void setBoxData()
	{
		// Delivers the buffered page with the refresh flag, then clears both so the next page
		// starts empty and appends.
		Ad_mPresent_vp.setBoxData(Vt_mBox, Bo_mRefresh_box);
		Bo_mRefresh_box = false;

		Vt_mBox.clear();
	}
	
	/**
	 * 	product list data setting
	 */
	private void setPdData()
	{	
		Ad_mPresent_vp.setPdData(Vt_mProduct, Bo_mRefresh_pd);
		Bo_mRefresh_pd = false;
		
		Vt_mProduct.clear();
	}
	
	/**
	 * Runs on an OkHttp thread. It parses one page of boxes into Vt_mBox and posts setBoxData to
	 * the UI thread.
	 */
	private final Callback allMyBoxsCanGift_callback = new Callback() 
	{
		@Override
		public void onResponse(Call call, Response response) throws IOException {
			// The body is read outside the try, so an exception from reading it leaves onResponse
			// before the finally block runs.
			String _res = response.body().string();

			try {
				JSONObject _obj = new JSONObject(_res);
				
				String _code = _obj.getString("errorcode");
				String _msg = _obj.getString("errormessage");

				// "0" means success. nextpage is stored before the rows, so the next request asks
				// for the following page.
				if (_code.equals("0")) {
					St_mPageNum_box= _obj.getString("nextpage");
					
					JSONArray _arr = _obj.getJSONArray("data");
					
					for(int idx = 0; idx < _arr.length(); idx ++)
					{
						// Each box row has 15 slots whose index order is what the adapter reads.
						// Slot 5 holds the price formatted by setDFData with the currency string
						// appended.
						String[] _list = new String[15];
						
						JSONObject _listObj = _arr.getJSONObject(idx);
						
						// 0 : seq(선물할 때 필요)
						_list[0] = CheckNull(_listObj.getString("seq"));
						// 1 : account seq
						_list[1] = CheckNull(_listObj.getString("account_seq"));
						// 2 : 만화/영상/랜덤박스
						_list[2] = CheckNull(_listObj.getString("type"));
						// 3 : 번호
						_list[3] = CheckNull(_listObj.getString("queue_revision"));
						// 4 : 구매 seq
						_list[4] = CheckNull(_listObj.getString("purchase_seq"));
						// 5 : 구매 가격
						_list[5] = setDFData(_listObj.getString("price")) + getResources().getString(R.string.money);
						// 6 : 지급 재화
						_list[6] = CheckNull(_listObj.getString("point"));
						// 7 : 촤대할인 가능 쿠폰 갯수
						_list[7] = CheckNull(_listObj.getString("coupon"));
						// 8 : 선물가능 확인 (랜덤박스:N)
						_list[8] = CheckNull(_listObj.getString("is_present"));
						// 9 : 생성 일자
						_list[9] = CheckNull(_listObj.getString("created_at"));
						// 10 : 미사용/환불중
						_list[10] = CheckNull(_listObj.getString("state"));
						// 11 : 구매 시간
						_list[11] = CheckNull(_listObj.getString("paymented_at"));
						// 12 : 결제 방법
						_list[12] = CheckNull(_listObj.getString("payment_method"));
						// 13 : 72 이하 환불조건 붙는 box
						_list[13] = CheckNull(_listObj.getString("box_explain"));
						// 14 : 환불 가능는 남은 날짜
						_list[14] = CheckNull(_listObj.getString("cancel_remain_day"));

						Vt_mBox.add(_list);
					}

					// Adapter updates are posted to the main thread because this callback runs off
					// it.
					runOnUiThread(new Runnable() 
					{
						@Override
						public void run() 
						{
							setBoxData();
						}
					});

				} else {
					// On a server error code the server's message is shown and the refresh flag is
					// dropped, so no stale replace happens later.
					showDialog(getResources().getString(R.string.notice), _msg);
					
					Bo_mRefresh_box = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
				
				Bo_mRefresh_box = false;
			} finally {
				// The loading indicator is hidden after success, error code or parse exception
				// alike.
				stopLoading();
			}
		}

		@Override
		public void onFailure(Call call, IOException e) {
			
			debugLog("선물 가능한 박스목록 요청 에러", e.getMessage());
			
			stopLoading();
			
			Bo_mRefresh_box = false;
		}
	};
	
	/**
	 * Same flow as the box callback, but it fills Vt_mProduct, stores the page in St_mPageNum_pd
	 * and hands off to setPdData.
	 */
	private final Callback allMyProducts2_callback = new Callback() 
	{
		@Override
		public void onResponse(Call call, Response response) throws IOException {
			String _res = response.body().string();

			try {
				JSONObject _obj = new JSONObject(_res);
				
				String _code = _obj.getString("errorcode");
				String _msg = _obj.getString("errormessage");

				if (_code.equals("0")) {
					St_mPageNum_pd= _obj.getString("nextpage");
					
					JSONArray _arr = _obj.getJSONArray("data");
					
					for(int idx = 0; idx < _arr.length(); idx ++)
					{
						// Each product row has 16 slots in the order the adapter reads. Slot 7
						// holds the formatted price with the currency string appended.
						String[] _list = new String[16];
						
						JSONObject _listObj = _arr.getJSONObject(idx);
						
						// 0 : my seq(선물할 때 필요)
						_list[0] = CheckNull(_listObj.getString("my_product_seq"));
						// 1 : product seq
						_list[1] = CheckNull(_listObj.getString("product_seq"));
						// 2 : 이름
						_list[2] = CheckNull(_listObj.getString("name"));
						// 3 : 썸네일 이미지
						_list[3] = CheckNull(_listObj.getString("thumbnail"));
						// 4 : 브랜드
						_list[4] = CheckNull(_listObj.getString("brand"));
						// 5 : 삭제 예정일
						_list[5] = CheckNull(_listObj.getString("expired_at"));
						// 6 : 배송준비율
						_list[6] = CheckNull(_listObj.getString("delivery_gauge"));
						// 7 : 상품 가격
						_list[7] = setDFData(_listObj.getString("price")) + getResources().getString(R.string.money);
						// 8 : 지급 재화
						_list[8] = CheckNull(_listObj.getString("point_payback"));
						// 9 : 지급 재화 soon delete
						_list[9] = CheckNull(_listObj.getString("point_payback_expired"));
						// 10 : 지급 재화 (마켓 지급 재화)
						_list[10] = CheckNull(_listObj.getString("point_payback_current"));
						// 11 : 삭제 유무 N(정상), Y(삭제 예정일 제외)
						_list[11] = CheckNull(_listObj.getString("is_expired"));
						// 12 : 마켓 등록 유무 N(등록됨), Y(미등록)
						_list[12] = CheckNull(_listObj.getString("is_market_reged"));
						// 13 : 배송가격
						_list[13] = CheckNull(_listObj.getString("delivery_price"));
						// 14 : 디지털 아이템 (Y/N)
						_list[14] = CheckNull(_listObj.getString("is_digital_item"));
						// 15 : 박스 타입 : N : 일반, D : 디지털
						_list[15] = CheckNull(_listObj.getString("box_type"));
						
						Vt_mProduct.add(_list);
					}

					runOnUiThread(new Runnable() 
					{
						@Override
						public void run() 
						{
							setPdData();
						}
					});

				} else {
					showDialog(getResources().getString(R.string.notice), _msg);
					
					Bo_mRefresh_pd = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
				
				Bo_mRefresh_pd = false;
			} finally {
				stopLoading();
			}
		}

		@Override
		public void onFailure(Call call, IOException e) {
			
			debugLog("선물 가능한 상품목록 요청 에러", e.getMessage());
			
			stopLoading();
			
			Bo_mRefresh_pd = false;
		}
	};
	
	/**
	 * On success it reuses the message Intent for the completion dialog. On any failure it
	 * re-enables the present button.
	 */
	private final Callback insertGift_callback = new Callback()
	{
		@Override
		public void onResponse(Call call, Response response) throws IOException 
		{
			String _res = response.body().string();

			try 
			{
				JSONObject _obj = new JSONObject(_res);
				
				String _code = _obj.getString("errorcode");
				String _msg = _obj.getString("errormessage");

				if (_code.equals("0")) 
				{
					mMessageIntent.putExtra("title",getResources().getString(R.string.R2u_Friend_02_04));
					
					// The message suffix depends on the tab: _07 for boxes, _08 for products. Both
					// start with the name, _01 and I_mTotalCtn.
					if(I_mLastTab == 0)
					{
						mMessageIntent.putExtra("message",St_mName + getResources().getString(R.string.R2u_Friend_02_03_01) + I_mTotalCtn+getResources().getString(R.string.R2u_Friend_02_03_07));
					}
					else
					{
						mMessageIntent.putExtra("message",St_mName + getResources().getString(R.string.R2u_Friend_02_03_01) + I_mTotalCtn+getResources().getString(R.string.R2u_Friend_02_03_08));
					}
					
					mMessageIntent.putExtra("confirm",getResources().getString(R.string.R2u_Friend_02_05));
					mMessageIntent.putExtra("cancel",getResources().getString(R.string.confirm));
					
					// The completion dialog's result reaches onActivityResult as
					// FRIEND_PRESENTDONE_CODE, which ends this activity.
					startActivityForResult(mMessageIntent, FRIEND_PRESENTDONE_CODE);
				} 
				else 
				{
					showDialog(getResources().getString(R.string.notice), _msg);
					
					Bo_mClickable = true;
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				
				Bo_mClickable = true;
			} 
			finally 
			{
				stopLoading();
			}
		}

		@Override
		public void onFailure(Call call, IOException e) 
		{
			debugLog("상품/박스 친구에게 선물 요청 에러", e.getMessage());
			
			stopLoading();
			
			Bo_mClickable = true;
		}
	};
	
	/**
	 * 전체 박스목록 요청
	 */
	private void requestAllMyBoxsCanGift()
	{
		// The loading indicator is shown on the calling thread. The request thread reads
		// St_mPageNum_box when it runs, so a refresh must reset the page before calling this.
		showLoading(this);
		
		new Thread()
		{
			public void run()
			{
				mServerApi.requestAllMyBoxsCanGift(getMemberSeq(), St_mPageNum_box, allMyBoxsCanGift_callback);
			}
		}.start();
	}
	
	/**
	 * 전체 상품목록 요청
	 */
	private void requestAllMyPdCanGift()
	{
		showLoading(this);
		
		new Thread()
		{
			public void run()
			{
				// Sends the product page value, answered by allMyProducts2_callback.
				mServerApi.requestAllMyPdCanGift(getMemberSeq(), St_mPageNum_pd, allMyProducts2_callback);
			}
		}.start();
	}	
	
	/**
	 * 상품/박스 친구에게 선물 요청
	 */
	public void requestInsertGift()
	{
		showLoading(this);
		
		new Thread()
		{
			public void run()
			{
				// Sends the recipient seq and both seq lists, one of which is empty according to
				// the tab used in onClick.
				mServerApi.requestInsertGift(getMemberSeq(), St_mSeq, Arr_mPdSeq, Arr_mBoxSeq, insertGift_callback);
			}
		}.start();
	}
	
	
	/**
	 * Returns the box page value last stored from "nextpage", or "1" after a refresh.
	 */
	public String getSt_mPageNum_box() {
		return St_mPageNum_box;
	}
	
	/**
	 * Returns the product page value last stored from "nextpage", or "1" after a refresh.
	 */
	public String getSt_mPageNum_pd() {
		return St_mPageNum_pd;
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}
}
