/*
 * A dialog-styled activity that lets the user pick one of four rejection messages from a drop-down
 * anchored on the message text, then returns that text to the caller. Tapping the message opens a
 * ListPopupWindow, and choosing an item stores a 1-based code and its string. Confirm refuses to
 * close until a choice exists, then sets RESULT_OK with the text under "reject_message". Cancel,
 * the background and Back close without a result. Every click goes through the shared UserPref
 * single-click check first.
 */
package com.zenmelor.android.main.act_trade.trade_applyConfirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.UserPref;

/* 거래 거절 버튼을 누를 때 거절 메세지를 선정하는 창 */

public class Trade_RejectDialog extends Activity implements View.OnClickListener {
    private UserPref mUserPref = UserPref.getInstance(); // singleToneClick을 위한 것
    private ListPopupWindow Lpw_mReject = null;

    private ConstraintLayout Cl_mBackground = null;      // background
    /**
     * Its listener returns at once, so taps on the dialog body are consumed and never count as
     * background taps that would close it.
     */
    private ConstraintLayout Cl_mAlert = null;          // 이것을 클릭하면 안됨

    private TextView Txt_mMessage = null;
    private TextView Txt_mConfirm = null;
    private TextView Txt_mCancel = null;

    private String St_mReject = "";
    /**
     * 0 means nothing chosen yet; menu items set it to 1 through 4, and Confirm tests it against
     * 0.
     */
    private int I_mReject = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* 타이틀 바 제거 */
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);    // background를 어둡게 변경해 주는 flag 삭제

        setContentView(R.layout.dialog_reject);

        setting();
    }

    private void setting() {
        Cl_mBackground = findViewById(R.id.Cl_background);
        Cl_mAlert = findViewById(R.id.Cl_alert);

        Txt_mMessage = findViewById(R.id.Txt_message);
        Txt_mConfirm = findViewById(R.id.Txt_confirm);
        Txt_mCancel = findViewById(R.id.Txt_cancel);

        /* 클릭 리스너 각 객체마다 설정 */
        Cl_mBackground.setOnClickListener(this);
        Cl_mAlert.setOnClickListener(this);

        Txt_mMessage.setOnClickListener(this);
        Txt_mConfirm.setOnClickListener(this);
        Txt_mCancel.setOnClickListener(this);

        // Array order fixes popup positions 0 to 3, which onItemClick maps to codes 1 to 4.
        final String[] _St_reject_menu = new String[]{
                getResources().getString(R.string.R2u_Trade_08_04),
                getResources().getString(R.string.R2u_Trade_08_05),
                getResources().getString(R.string.R2u_Trade_08_06),
                getResources().getString(R.string.R2u_Trade_08_07),
        };

        Lpw_mReject = new ListPopupWindow(getApplicationContext());
        Lpw_mReject.setAnchorView(Txt_mMessage);
        Lpw_mReject.setAdapter(new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, _St_reject_menu));
        Lpw_mReject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 2, for example, stores code 3 and the third string.
                switch (position) {
                    case 0:
                        I_mReject = 1;
                        St_mReject = _St_reject_menu[0];
                        break;
                    case 1:
                        I_mReject = 2;
                        St_mReject = _St_reject_menu[1];
                        break;
                    case 2:
                        I_mReject = 3;
                        St_mReject = _St_reject_menu[2];
                        break;
                    case 3:
                        I_mReject = 4;
                        St_mReject = _St_reject_menu[3];
                        break;
                }

                // Shows the chosen text on the anchor so the user sees the current pick, then
                // closes the popup.
                Txt_mMessage.setText(St_mReject);
                Lpw_mReject.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // When the gate returns false the tap is ignored entirely, including Confirm and Cancel.
        if (mUserPref.isSingleClick()) {
            if (view == Cl_mAlert) {
                return;
            } else if (view == Txt_mMessage) {
                Lpw_mReject.show();
            } else if (view == Txt_mConfirm) {
                // Confirm without a choice only shows a toast and keeps the dialog open.
                if (I_mReject == 0) {
                    Toast.makeText(Trade_RejectDialog.this, getResources().getString(R.string.R2u_Trade_08_08), Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent mIntent = new Intent();
                // Only the text goes back to the caller; the numeric code stays in this activity.
                mIntent.putExtra("reject_message", St_mReject);
                setResult(RESULT_OK, mIntent);
                finish();
                // Zero enter and exit animations make the dialog disappear without a transition.
                overridePendingTransition(0, 0);

            } else if (view == Txt_mCancel || view == Cl_mBackground) {
                // No setResult here, so the caller receives the default canceled result.
                finish();
                overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back acts like Cancel, closing with no animation and no result.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is torn down so an open popup is not left showing after
        // its window is gone.
        Lpw_mReject.dismiss();
        super.onDestroy();
    }
}
