/*
 * Builds the two pages of a gift box pager: page 0 lists received gifts and page 1 lists sent
 * gifts. Each page has its own recycler list, pull-to-refresh, swipeable rows, sort popup and
 * highlighted help text. User actions never load data here. Each one posts a message to the
 * inventory fragment's Handler, with 3011 in what and a numeric action code in arg1. Rows and
 * totals come back in through setReceiveData and setSendData, which refill vectors shared with the
 * list adapters and swipe controllers. They also clear the flags that gate paging. A page must be
 * built by instantiateItem before its setter or setReceiveChoice is called.
 */
package com.zenmelor.android.main.act_inventory.giftBox.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_inventory.Fragment_Inventory;
import com.zenmelor.android.main.act_inventory.giftBox.endterCode.EnterGiftCodeActivity;
import com.zenmelor.android.utils.SwipeController;
import com.zenmelor.android.utils.SwipeControllerActions;
import com.zenmelor.android.utils.UserPref;

import java.util.Locale;
import java.util.Vector;

/**
 * Acts as the single click listener for every tappable label on both pages; onClick tells them
 * apart by comparing view identity against the fields.
 */
public class Adapter_Inventory_GiftBox extends PagerAdapter implements View.OnClickListener {
	
	
	@Override
	public int getCount() {
		// Fixed page count: position 0 builds the receive page and every other position builds the
		// send page.
		return 2;
	}
	
	/**
	 * Used only to debounce taps through isSingleClick before any click is handled.
	 */
	private UserPref mUserPref = UserPref.getInstance();
	private Context mContext = null;
	private Fragment_Inventory Fr_mInventory = null;
	private Handler Hd_mInventory = null;
	/**
	 * Both child adapters are created inside instantiateItem, so they stay null until their page
	 * has been built.
	 */
	private Adapter_Inventory_Receive Ad_mInventory_receive = null;
	private Adapter_Inventory_Send Ad_mInventory_send = null;
	private PopupMenu mPopupMenu_receive = null;
	private PopupMenu mPopupMenu_send = null;
	private SwipeController mSwController_receive = null;
	private SwipeController mSwController_send = null;
	private Resources mRes = null;
	private Intent mEnterCodeIntent = null;
	
	private TextView Txt_mDataCnt_receive = null;
	private TextView Txt_mOrder_receive = null;
	private TextView Txt_mPresent_code = null;
	private TextView Txt_mPresent_receive = null;
	private TextView Txt_mCancel = null;
	private TextView Txt_mLocker = null;
	private TextView Txt_mReceive_manual = null;
	private SwipeRefreshLayout Sw_mReceive = null;
	private RecyclerView Rv_mReceive = null;
	private ConstraintLayout Cl_mBefore = null;
	private ConstraintLayout Cl_mAfter = null;
	
	private TextView Txt_mDataCnt_send = null;
	private TextView Txt_mOrder_send = null;
	private TextView Txt_mSend_manual = null;
	private SwipeRefreshLayout Sw_mSend = null;
	private RecyclerView Rv_mSend = null;
	
	/**
	 * Rows for each list, where element 0 of a row is what a swipe action posts. The same vector
	 * objects are handed to the list adapters and swipe controllers, so the setters clear and
	 * refill them in place instead of replacing them.
	 */
	private Vector<String[]> Vt_mReceive = null;
	private Vector<String[]> Vt_mSend = null;
	
	/**
	 * Request code for the gift code screen; the result arrives in the fragment's onActivityResult
	 * under this number.
	 */
	private final int INVENTORY_ENTERGIFT_CODE = 49;
	/**
	 * Every message this adapter sends carries this value in what, so the handler can tell them
	 * from its other traffic.
	 */
	private final int INVENTORY_HANDLER_CODE = 3011;
	
	/**
	 * Index of the sort item currently shown on each order label. It starts at 0 to match the
	 * "all" text set when the page is built, and lets a repeated pick of the same item skip a
	 * reload.
	 */
	private int I_mLastPop_receive = 0;
	private int I_mLastPop_send = 0;
	
	/**
	 * Set when a next-page request is posted and cleared by setReceiveData or setSendData. While
	 * set, it blocks further page requests and pull-to-refresh on that list.
	 */
	private boolean Bo_mIsAdding_receive = false;
	private boolean Bo_mIsAdding_send = false;
	
	/**
	 * The handler receives every action code; the fragment supplies paging state, the receivable
	 * flag and the host activity's menu inflater.
	 */
	public Adapter_Inventory_GiftBox(Context context, Fragment_Inventory fr_mInventory, Handler hd_mInventory) {
		
		mContext = context;
		Fr_mInventory = fr_mInventory;
		Hd_mInventory = hd_mInventory;
		
		init();
		
	}
	
	private void init() {
		
		mRes = mContext.getResources();
		
		Vt_mReceive = new Vector<String[]>();
		Vt_mSend = new Vector<String[]>();
		
	}
	
	/**
	 * Each call overwrites the page's view fields, so if the pager rebuilds a page, later calls
	 * act on the newest views.
	 */
	@Override
	public Object instantiateItem(final ViewGroup container, int position) {
		
		LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View objView = null;
		
		if(position == 0) {
			
			objView = inflater.inflate(R.layout.vp_inventory_giftbox_receive, container, false);
			
			Txt_mDataCnt_receive = (TextView)objView.findViewById(R.id.Txt_datacnt);
			Txt_mOrder_receive = (TextView)objView.findViewById(R.id.Txt_order);
			Txt_mPresent_code = (TextView)objView.findViewById(R.id.Txt_present_code);
			Txt_mPresent_receive = (TextView)objView.findViewById(R.id.Txt_present_receive);
			Txt_mCancel = (TextView)objView.findViewById(R.id.Txt_cancel);
			Txt_mReceive_manual = (TextView)objView.findViewById(R.id.Txt_receive_manual);
			Txt_mLocker = (TextView)objView.findViewById(R.id.Txt_locker);
			Sw_mReceive = (SwipeRefreshLayout)objView.findViewById(R.id.Sw_giftbox_receive);
			Rv_mReceive = (RecyclerView)objView.findViewById(R.id.Rv_giftbox_receive);
			Cl_mBefore = (ConstraintLayout)objView.findViewById(R.id.Cl_before);
			Cl_mAfter = (ConstraintLayout)objView.findViewById(R.id.Cl_after);
			
			Txt_mOrder_receive.setText(mContext.getResources().getString(R.string.all));
			Txt_mOrder_receive.setOnClickListener(this);
			Txt_mPresent_code.setOnClickListener(this);
			Txt_mPresent_receive.setOnClickListener(this);
			Txt_mCancel.setOnClickListener(this);
			Txt_mLocker.setOnClickListener(this);
			
			// Built once per page build and reused for every tap on the gift code label.
			mEnterCodeIntent = new Intent(mContext, EnterGiftCodeActivity.class);
			mPopupMenu_receive = new PopupMenu(mContext, Txt_mOrder_receive);
			
			// The menu items are inflated only while the fragment is attached to an activity;
			// otherwise the popup has no items.
			if(Fr_mInventory.getActivity() != null) {
				Fr_mInventory.getActivity().getMenuInflater().inflate(R.menu.inventory_giftbox_receive_menu, mPopupMenu_receive.getMenu());
			}
			
			String St_target = "";
			String St_text;
			
			// The help text joins three strings, and the accent color goes on the first piece for
			// a Korean locale or on the second piece otherwise. indexOf finds the first match:
			// with pieces "ab", "cd" and "ef" and target "cd", the span covers 2 to 4.
			if (Locale.getDefault().getLanguage().equals("ko")) {
				
				St_target = mRes.getString(R.string.R2u_Inventory_14_07_01);
				
			} else {
				
				St_target = mRes.getString(R.string.R2u_Inventory_14_07_02);
				
			}
			
			St_text = mRes.getString(R.string.R2u_Inventory_14_07_01) + mRes.getString(R.string.R2u_Inventory_14_07_02) + mRes.getString(R.string.R2u_Inventory_14_07_03);
			SpannableString ssb_str = new SpannableString(St_text);
			
			int I_start = St_text.indexOf(St_target);
			int I_end = I_start + St_target.length();
			
			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mRes.getColor(R.color.colorAccent));
			
			ssb_str.setSpan(foregroundColorSpan, I_start, I_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			Txt_mReceive_manual.setText(ssb_str);
			
			Ad_mInventory_receive = new Adapter_Inventory_Receive(mContext, Fr_mInventory);
			Rv_mReceive.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
			Rv_mReceive.setAdapter(Ad_mInventory_receive);
			
			// Tapping a swiped row's right button posts code 7 with that row's first element and
			// leaves choice mode. The position indexes Vt_mReceive, so the vector must match what
			// the list shows.
			mSwController_receive = new SwipeController(new SwipeControllerActions() {
				
				@Override
				public void onRightClicked(int position) {
					
					String[] str = Vt_mReceive.get(position);
					HandleMessage(7, str[0]);
					
					setReceiveChoice(false);
					
				}
				
			}, mContext);
			
			ItemTouchHelper Ith_receive = new ItemTouchHelper(mSwController_receive);
			Ith_receive.attachToRecyclerView(Rv_mReceive);
			
			// Forwards every list draw to the swipe controller so it can paint its buttons behind
			// a swiped row.
			Rv_mReceive.addItemDecoration(new RecyclerView.ItemDecoration() {
				
				@Override
				public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
					
					mSwController_receive.onDraw(canvas);
					
				}
				
			});
			
			// Infinite scroll: onScrolled records the direction and sizes, and
			// onScrollStateChanged acts on them. With a range of 3000 and an extent of 1000, the
			// threshold is 0.7 × 2000 = 1400, so an offset of 1500 after a downward scroll posts
			// code 8. This happens only if the fragment's page number is not "0", no refresh is
			// running and no page load is pending.
			Rv_mReceive.addOnScrollListener(new RecyclerView.OnScrollListener() {
				
				private boolean bo_isScrollDown = false;
				private double db_mRange = 0;
				private double db_mExtent = 0;
				
				@Override
				public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
					
					super.onScrollStateChanged(recyclerView, newState);
					
					if(bo_isScrollDown) {
						
						if(recyclerView.computeVerticalScrollOffset() >= ((db_mRange - db_mExtent) * 0.7)) {
							
							if(!Fr_mInventory.getSt_mPageNum_receive().equals("0") && !Sw_mReceive.isRefreshing() && !Bo_mIsAdding_receive) {
								
								Bo_mIsAdding_receive = true;
								
								HandleMessage(8);
								
							}
							
						}
						
					}
					
				}
				
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					
					super.onScrolled(recyclerView, dx, dy);
					
					// Only the latest scroll event counts, so a small upward move before the state
					// change stops the load.
					bo_isScrollDown = dy > 0;
					db_mRange = recyclerView.computeVerticalScrollRange();
					db_mExtent = recyclerView.computeVerticalScrollExtent();
					
				}
				
			});
			
			// Pull-to-refresh leaves choice mode and posts code 5. It is ignored while a page load
			// is pending, and the spinner then keeps turning until setReceiveData stops it.
			Sw_mReceive.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				
				@Override
				public void onRefresh() {
					
					if(!Bo_mIsAdding_receive) {
					
						setReceiveChoice(false);
						HandleMessage(5);
						
					}
					
				}
				
			});
			
			// Pull-to-refresh is enabled only while the list sits at offset 0, so a downward drag
			// in mid-list scrolls instead of refreshing.
			Sw_mReceive.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
				
				@Override
				public void onScrollChanged() {
					
					if(Rv_mReceive.computeVerticalScrollOffset() == 0) {
						
						Sw_mReceive.setEnabled(true);
						
					} else {
						
						Sw_mReceive.setEnabled(false);
						
					}
					
				}
				
			});
			
		} else {
			
			// The send page mirrors the receive page, using code 6 for refresh and code 9 for the
			// next page, but has no choice mode or gift code buttons.
			objView = inflater.inflate(R.layout.vp_inventory_giftbox_send, container, false);
			
			Txt_mDataCnt_send = (TextView)objView.findViewById(R.id.Txt_datacnt);
			Txt_mOrder_send = (TextView)objView.findViewById(R.id.Txt_order);
			Txt_mSend_manual = (TextView)objView.findViewById(R.id.Txt_send_manual);
			Sw_mSend = (SwipeRefreshLayout)objView.findViewById(R.id.Sw_giftbox_send);
			Rv_mSend = (RecyclerView)objView.findViewById(R.id.Rv_giftbox_send);
			
			Txt_mOrder_send.setText(mContext.getResources().getString(R.string.all));
			Txt_mOrder_send.setOnClickListener(this);
			
			mPopupMenu_send = new PopupMenu(mContext, Txt_mOrder_send);
			
			if(Fr_mInventory.getActivity() != null) {
				Fr_mInventory.getActivity().getMenuInflater().inflate(R.menu.inventory_giftbox_send_menu, mPopupMenu_send.getMenu());
			}
			
			String St_target = "";
			String St_text;
			
			if (Locale.getDefault().getLanguage().equals("ko")) {
				
				St_target = mRes.getString(R.string.R2u_Inventory_14_07_04);
				
			} else {
				
				St_target = mRes.getString(R.string.R2u_Inventory_14_07_05);
				
			}
			
			St_text = mRes.getString(R.string.R2u_Inventory_14_07_04) + mRes.getString(R.string.R2u_Inventory_14_07_05) + mRes.getString(R.string.R2u_Inventory_14_07_06);
			SpannableString ssb_str = new SpannableString(St_text);
			
			int I_start = St_text.indexOf(St_target);
			int I_end = I_start + St_target.length();
			
			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mRes.getColor(R.color.colorAccent));
			
			ssb_str.setSpan(foregroundColorSpan, I_start, I_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			Txt_mSend_manual.setText(ssb_str);
			
			Ad_mInventory_send = new Adapter_Inventory_Send(mContext);
			Rv_mSend.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
			Rv_mSend.setAdapter(Ad_mInventory_send);
			
			// A right-button tap on a sent row posts code 7 with the first element of that row in
			// Vt_mSend.
			mSwController_send = new SwipeController(new SwipeControllerActions() {
				
				@Override
				public void onRightClicked(int position) {
					
					String[] str = Vt_mSend.get(position);
					HandleMessage(7, str[0]);
					
					setReceiveChoice(false);
					
				}
				
			}, mContext);
			
			ItemTouchHelper Ith_send = new ItemTouchHelper(mSwController_send);
			Ith_send.attachToRecyclerView(Rv_mSend);
			
			Rv_mSend.addItemDecoration(new RecyclerView.ItemDecoration() {
				
				@Override
				public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
					
					mSwController_send.onDraw(canvas);
					
				}
				
			});
			
			// Same 70% threshold rule as the receive list, gated by the fragment's send page
			// number and Bo_mIsAdding_send.
			Rv_mSend.addOnScrollListener(new RecyclerView.OnScrollListener() {
				
				private boolean bo_isScrollDown = false;
				private double db_mRange = 0;
				private double db_mExtent = 0;
				
				@Override
				public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
					
					super.onScrollStateChanged(recyclerView, newState);
					
					if(bo_isScrollDown) {
						
						if(recyclerView.computeVerticalScrollOffset() >= ((db_mRange - db_mExtent) * 0.7)) {
							
							if(!Fr_mInventory.getSt_mPageNum_send().equals("0") && !Sw_mSend.isRefreshing() && !Bo_mIsAdding_send) {
								
								Bo_mIsAdding_send = true;
								
								HandleMessage(9);
								
							}
							
						}
						
					}
					
				}
				
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					
					super.onScrolled(recyclerView, dx, dy);
					
					bo_isScrollDown = dy > 0;
					db_mRange = recyclerView.computeVerticalScrollRange();
					db_mExtent = recyclerView.computeVerticalScrollExtent();
					
				}
				
			});
			
			// The send refresh posts code 6 and is skipped while a next-page load for this list is
			// pending.
			Sw_mSend.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				
				@Override
				public void onRefresh() {
					
					if(!Bo_mIsAdding_send) {
					
						HandleMessage(6);
						
					}
					
				}
				
			});
			
			Sw_mSend.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
				
				@Override
				public void onScrollChanged() {
					
					if(Rv_mSend.computeVerticalScrollOffset() == 0) {
						
						Sw_mSend.setEnabled(true);
						
					} else {
						
						Sw_mSend.setEnabled(false);
						
					}
					
				}
				
			});
			
		}
		
		// The page view itself is the key object returned to the pager, which is why
		// isViewFromObject compares by identity.
		container.addView(objView);
		return objView;
		
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((View) object);
	}
	
	@Override
	public int getItemPosition(Object object) {
		
		// The inherited result is POSITION_UNCHANGED, so a notifyDataSetChanged on the pager keeps
		// the existing pages rather than rebuilding them.
		return super.getItemPosition(object);
		
	}
	
	@Override
	public void destroyItem(final ViewGroup container, int position, final Object object) {
		((ViewPager) container).removeView((View) object);
	}
	
	/**
	 * Every tap is dropped unless the preference reports a single click. The menu listeners are
	 * set again on each tap of an order label.
	 */
	@Override
	public void onClick(View view) {
		
		if(mUserPref.isSingleClick()) {
			
			if(view == Txt_mOrder_receive) {
				
				mPopupMenu_receive.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					
					@Override
					public boolean onMenuItemClick(MenuItem menuItem) {
						
						// Each pick that differs from the current one updates the label, leaves
						// choice mode and posts code 10 with the item index as a string, "0" to
						// "3". Picking the current item again changes nothing.
						if(menuItem.getItemId() == R.id.receive_menu0) {
							
							if(I_mLastPop_receive != 0) {
								
								I_mLastPop_receive = 0;
								Txt_mOrder_receive.setText(mContext.getResources().getString(R.string.all));
								
								setReceiveChoice(false);
								HandleMessage(10, "0");
								
							}
							
						} else if(menuItem.getItemId() == R.id.receive_menu1) {
							
							if(I_mLastPop_receive != 1) {
								
								I_mLastPop_receive = 1;
								Txt_mOrder_receive.setText(mContext.getResources().getString(R.string.R2u_Inventory_14_04));
								
								setReceiveChoice(false);
								HandleMessage(10, "1");
								
							}
							
						} else if(menuItem.getItemId() == R.id.receive_menu2) {
							
							if(I_mLastPop_receive != 2) {
								
								I_mLastPop_receive = 2;
								Txt_mOrder_receive.setText(mContext.getResources().getString(R.string.R2u_Inventory_14_05));
								
								setReceiveChoice(false);
								HandleMessage(10, "2");
								
							}
							
						} else if(menuItem.getItemId() == R.id.receive_menu3) {
							
							if(I_mLastPop_receive != 3) {
								
								I_mLastPop_receive = 3;
								Txt_mOrder_receive.setText(mContext.getResources().getString(R.string.R2u_Inventory_14_06));
								
								setReceiveChoice(false);
								HandleMessage(10, "3");
								
							}
							
						}
						
						// Returns false, reporting the item as not consumed by this listener.
						return false;
						
					}
					
				});
				
				mPopupMenu_receive.show();
				
			} else if(view == Txt_mPresent_code) {
				
				// Started from the fragment, not the activity, so the fragment receives the result
				// with code 49.
				Fr_mInventory.startActivityForResult(mEnterCodeIntent, INVENTORY_ENTERGIFT_CODE);
				
			} else if(view == Txt_mPresent_receive) {
				
				// Shows the confirm bar and lets the receive list show row selection.
				setReceiveChoice(true);
				
			} else if(view == Txt_mCancel) {
				
				setReceiveChoice(false);
				
			} else if(view == Txt_mLocker) {
				
				// The fragment's receivable flag is cleared before posting, so a second tap cannot
				// send code 11 twice. If the adapter's choice list is null or empty, nothing is
				// sent and the flag is restored at once.
				if(Fr_mInventory.isBo_mReceivable()) {
					
					Fr_mInventory.setBo_mReceivable(false);
					
					Vector<String> Vt_choice = Ad_mInventory_receive.getChoiceList();
					
					if(Vt_choice != null && Vt_choice.size() > 0) {
						
						HandleMessage(11, Vt_choice);
						setReceiveChoice(false);
						
					} else {
						
						Fr_mInventory.setBo_mReceivable(true);
						
					}
					
				}
				
			} else if(view == Txt_mOrder_send) {
				
				// The send menu has five items. Each new pick posts code 12 with its index "0" to
				// "4" and does not touch choice mode.
				mPopupMenu_send.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					
					@Override
					public boolean onMenuItemClick(MenuItem menuItem) {
						
						if(menuItem.getItemId() == R.id.send_menu0) {
							
							if(I_mLastPop_send != 0) {
								
								I_mLastPop_send = 0;
								Txt_mOrder_send.setText(mContext.getResources().getString(R.string.all));
								
								HandleMessage(12, "0");
								
							}
							
						} else if(menuItem.getItemId() == R.id.send_menu1) {
							
							if(I_mLastPop_send != 1) {
								
								I_mLastPop_send = 1;
								Txt_mOrder_send.setText(mContext.getResources().getString(R.string.R2u_Inventory_14_04));
								
								HandleMessage(12, "1");
								
							}
							
						} else if(menuItem.getItemId() == R.id.send_menu2) {
							
							if(I_mLastPop_send != 2) {
								
								I_mLastPop_send = 2;
								Txt_mOrder_send.setText(mContext.getResources().getString(R.string.R2u_Inventory_14_05));
								
								HandleMessage(12, "2");
								
							}
							
						} else if(menuItem.getItemId() == R.id.send_menu3) {
							
							if(I_mLastPop_send != 3) {
								
								I_mLastPop_send = 3;
								Txt_mOrder_send.setText(mContext.getResources().getString(R.string.R2u_Inventory_14_06));
								
								HandleMessage(12, "3");
								
							}
							
						} else if(menuItem.getItemId() == R.id.send_menu4) {
							
							if(I_mLastPop_send != 4) {
								
								I_mLastPop_send = 4;
								Txt_mOrder_send.setText(mContext.getResources().getString(R.string.R2u_Inventory_14_17));
								
								HandleMessage(12, "4");
								
							}
							
						}
						
						return false;
						
					}
					
				});
				
				mPopupMenu_send.show();
				
			}
			
		}
		
	}
	
	/**
	 * Replaces the receive rows in place and hands the same vector to the list adapter and the
	 * swipe controller. It clears the recycled view pool so no old row views are reused. It also
	 * ends any pending page load and refresh spinner, and rewrites the count label. It requires
	 * page 0 to have been built.
	 */
	public void setReceiveData(Vector<String[]> Vt_receive, String St_datacnt) {
		
		Vt_mReceive.clear();
		
		Vt_mReceive.addAll(Vt_receive);
		Ad_mInventory_receive.setReceiveData(Vt_mReceive);
		
		Rv_mReceive.getRecycledViewPool().clear();
		Ad_mInventory_receive.notifyDataSetChanged();
		
		Bo_mIsAdding_receive = false;
		Sw_mReceive.setRefreshing(false);
		
		Txt_mDataCnt_receive.setText(getTotalTxt(St_datacnt));
		
		mSwController_receive.setData(Vt_mReceive, "", 5, false, 1);
		
	}
	
	/**
	 * Same steps as setReceiveData, applied to the send list; it requires page 1 to have been
	 * built.
	 */
	public void setSendData(Vector<String[]> Vt_send, String St_datacnt) {
		
		Vt_mSend.clear();
		
		Vt_mSend.addAll(Vt_send);
		Ad_mInventory_send.setSendData(Vt_mSend);
		
		Rv_mSend.getRecycledViewPool().clear();
		Ad_mInventory_send.notifyDataSetChanged();
		
		Bo_mIsAdding_send = false;
		Sw_mSend.setRefreshing(false);
		
		Txt_mDataCnt_send.setText(getTotalTxt(St_datacnt));
		
		mSwController_send.setData(Vt_mSend, "", 5, false, 1);
		
	}
	
	/**
	 * true swaps the buttons bar for the confirm/cancel bar and puts the receive adapter into
	 * selection display; false reverses both. Every row is rebound in either case.
	 */
	public void setReceiveChoice(boolean value) {
		
		if(value) {
			
			Cl_mBefore.setVisibility(View.GONE);
			Cl_mAfter.setVisibility(View.VISIBLE);
			
		} else {
			
			Cl_mBefore.setVisibility(View.VISIBLE);
			Cl_mAfter.setVisibility(View.GONE);
			
		}
		
		Ad_mInventory_receive.setBo_mIsReceive(value);
		Ad_mInventory_receive.notifyDataSetChanged();
		
	}
	
	/**
	 * obtainMessage takes a pooled Message, and sendMessage queues it, so the handler runs later
	 * on its own looper rather than inside this call.
	 */
	private void HandleMessage(int int_code) {
		
		Message msg = Hd_mInventory.obtainMessage();
		
		msg.what = INVENTORY_HANDLER_CODE;
		msg.arg1 = int_code;
		
		Hd_mInventory.sendMessage(msg);
		
	}
	
	/**
	 * obj carries either a String (a row id or a menu index) or, for code 11, a Vector of chosen
	 * ids.
	 */
	private void HandleMessage(int int_code, Object St_value) {
		
		Message msg = Hd_mInventory.obtainMessage();
		
		msg.what = INVENTORY_HANDLER_CODE;
		msg.arg1 = int_code;
		msg.obj = St_value;
		
		Hd_mInventory.sendMessage(msg);
		
	}
	
	/**
	 * Wraps the count between a prefix and a suffix string and makes the count bold in the accent
	 * color. With a 6-character prefix and a count of "12", both spans cover 6 to 8.
	 */
	private SpannableString getTotalTxt(String St_datacnt) {
		
		String St_text = mRes.getString(R.string.R2u_main_05_02_01) + St_datacnt + mRes.getString(R.string.R2u_main_05_02_02);
		
		SpannableString ssb_str = new SpannableString(St_text);
		
		int I_start = St_text.indexOf(St_datacnt);
		int I_end = I_start + St_datacnt.length();
		
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mRes.getColor(R.color.colorAccent));
		StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
		
		ssb_str.setSpan(foregroundColorSpan, I_start, I_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb_str.setSpan(styleSpan, I_start, I_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		return ssb_str;
	}
	
}
