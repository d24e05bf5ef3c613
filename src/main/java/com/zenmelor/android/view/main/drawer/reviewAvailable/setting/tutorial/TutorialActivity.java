/*
 * Shows a tutorial web page in a WebView and picks the page from the launching intent's extras. A
 * "type" of 0 hides the toolbar, shows the finish and purchase panel and loads the main tutorial
 * page. Any other type shows the toolbar and loads either the detail page or a numbered sub page
 * chosen by "tutorial_index". The chosen path is appended to the server base URL. Every click
 * finishes the screen, and the purchase button first opens the box purchase screen.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.tutorial;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import app.api.RetrofitFactory;
import app.ui2.AppHelper;
import app.ui2.BaseActivity;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityTutorialBinding;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;

public class TutorialActivity extends BaseActivity {
   private ActivityTutorialBinding binding;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = ActivityTutorialBinding.inflate(this.getLayoutInflater());
      View view = this.binding.getRoot();
      this.setContentView(view);
      this.init();
   }

   @SuppressLint({"SetJavaScriptEnabled"})
   private void init() {
      // A missing "type" extra defaults to 0, so such an intent gets the main tutorial layout.
      int type = this.getIntent().getIntExtra("type", 0);
      this.binding.include1.TxtToolbarTitle.setText(this.getString(R.string.tutorial_title));
      this.binding.include1.backBtn.setOnClickListener(this.onClick);
      this.binding.TxtFinish.setOnClickListener(this.onClick);
      this.binding.TxtBoxPurchase.setOnClickListener(this.onClick);
      String url;
      if (type == 0) {
         this.binding.include1.toolbar.setVisibility(View.GONE);
         this.binding.ClTutorial.setVisibility(View.VISIBLE);
         url = this.getString(R.string.web_tutorial_main);
      } else {
         this.binding.include1.toolbar.setVisibility(View.VISIBLE);
         this.binding.ClTutorial.setVisibility(View.GONE);
         int tutorial_index = this.getIntent().getIntExtra("tutorial_index", 0);
         if (tutorial_index == 0) {
            url = this.getString(R.string.web_tutorial_detail);
         } else {
            // Only tutorial pages 1 to 5 exist; any other index loads the bare base URL
            url = "";
            int i = 1;

            while (true) {
               if (i >= 6) {
                  break;
               }

               // The index is matched against 1 to 5 in turn, and the number is appended to the
               // sub page path. For example, tutorial_index 3 gives the web_tutorial_sub string
               // followed by "3".
               if (tutorial_index == i) {
                  url = this.getString(R.string.web_tutorial_sub);
                  StringBuilder sb = new StringBuilder();
                  url = sb.append(url).append(i).toString();
                  break;
               }

               ++i;
            }
         }
      }

      WebView webView = this.binding.WvTutorial;
      ProgressBar progressBar = this.binding.PbTutorials;
      AppHelper.setupWebViewWithTouch(webView, progressBar);
      StringBuilder sb = new StringBuilder();
      url = sb.append(RetrofitFactory.withServer("https://api.service.example:33000").replaceFirst("/$", "")).append(url).toString();
      webView.loadUrl(url);
   }

   /**
    * This one listener serves the back, finish and purchase buttons. Whichever is tapped, the
    * activity finishes. The purchase button first starts BoxPurchaseActivity with triggerType
    * "Tutorial".
    */
   ViewClickListener onClick = new ViewClickListener() {
      @Override
      public final void onViewClick(View view) {
         if (view.getId() == R.id.Txt_BoxPurchase) {
            Intent intent = new Intent(TutorialActivity.this, BoxPurchaseActivity.class).putExtra("triggerType", "Tutorial");
            TutorialActivity.this.startActivity(intent);
         }

         TutorialActivity.this.finish();
      }
   };
}
