/*
 * Shows a share chooser as a translucent activity started for a result. It reads the "position"
 * extra on creation, and when one of the two share rows is tapped it returns RESULT_OK with a
 * "type" of 0 for Li_mKakao or 1 for Li_mFacebook, plus that same position. The close text,
 * background and back key finish without setting a result, and every exit suppresses the
 * transition animation.
 */
package com.zenmelor.android.main.act_inventory.box.boxOpenResult.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmelor.android.R;

public class ProductShareDialog extends Activity implements View.OnClickListener
{
    /* variables */
    private ConstraintLayout Cl_mBackground = null;
    private ConstraintLayout Cl_mDialog = null;
    private LinearLayout Li_mKakao = null;
    private LinearLayout Li_mFacebook = null;
    private TextView Txt_mClose = null;
    /**
     * Defaults to 0 when the launcher gave no "position" extra.
     */
    private int I_mPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        /* parent method */
        super.onCreate(savedInstanceState);

        /* remove title bar and background dim */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        /* set screen */
        setContentView(R.layout.dialog_product_share);

        /* function */
        init();
    }


    private void init()
    {
        Cl_mBackground = (ConstraintLayout) findViewById(R.id.Cl_background);
        Cl_mDialog = (ConstraintLayout) findViewById(R.id.Cl_dialog);
        Li_mKakao = (LinearLayout) findViewById(R.id.Li_kakao);
        Li_mFacebook = (LinearLayout) findViewById(R.id.Li_facebook);
        Txt_mClose = (TextView) findViewById(R.id.Txt_close);

        Cl_mBackground.setOnClickListener(this);
        // A listener on the dialog body makes it consume its own taps, so touches inside it never
        // reach the background, which closes the dialog.
        Cl_mDialog.setOnClickListener(this);
        Li_mKakao.setOnClickListener(this);
        Li_mFacebook.setOnClickListener(this);
        Txt_mClose.setOnClickListener(this);

        /* receive an argument */
        I_mPosition = getIntent().getIntExtra("position", 0);
    }


    @Override
    public void onClick(View view)
    {
        if(view == Cl_mDialog)
        {
            /* clicks on the dialog body itself are ignored */
        }
        else if(view == Cl_mBackground || view == Txt_mClose)
        {
            // No result is set on this path, so the caller receives RESULT_CANCELED with no data.
            finish();
            overridePendingTransition(0, 0);
        }
        else if(view == Li_mKakao)
        {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("type", 0);
            // Echoes back the index it received, so the caller can tell which product to share.
            resultIntent.putExtra("position", I_mPosition);
            setResult(RESULT_OK, resultIntent);
            finish();
            overridePendingTransition(0, 0);
        }
        else if(view == Li_mFacebook)
        {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("type", 1);
            resultIntent.putExtra("position", I_mPosition);
            setResult(RESULT_OK, resultIntent);
            finish();
            overridePendingTransition(0, 0);
        }
    }


    @Override
    public void onBackPressed()
    {
        // Back follows the same path as close: no result and no exit animation.
        finish();
        overridePendingTransition(0, 0);
    }
}
