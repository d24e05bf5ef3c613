/*
 * Runs as the background tick of the banner auto-slide. The Timer calls run about once a second,
 * and once at least 3000 ms have passed since the last change, it records the time and posts a
 * BannerPageRunnable to the activity's UI thread.
 */
package com.zenmelor.android.view.main.holder;

import com.zenmelor.android.view.main.MainActivity;

import java.util.TimerTask;

public final class BannerTimerTask extends TimerTask {

   public final HolderMainHeader header;

   public BannerTimerTask(HolderMainHeader header) {

      super();
      this.header = header;
   }

   @Override
   public final void run() {
      HolderMainHeader.setLoNowTime(this.header, System.currentTimeMillis());
      // The initial change time is 3000, far below the epoch time, so the first tick always
      // passes. setBanner later resets it to the current time, which delays the next slide.
      if (HolderMainHeader.getLoNowTime(this.header)>= 3000L + HolderMainHeader.getLoChangeTime(this.header)) {
         HolderMainHeader.setLoChangeTime(this.header, HolderMainHeader.getLoNowTime(this.header));
         ((MainActivity)HolderMainHeader.getContext(this.header)).runOnUiThread(new BannerPageRunnable(this));
      }

   }
}
