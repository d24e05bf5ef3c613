/*
 * Runs on the UI thread once BannerTimerTask decides a slide is due, and advances the big pager
 * and then the small pager by one page each.
 */
package com.zenmelor.android.view.main.holder;

final public class BannerPageRunnable implements Runnable { public final BannerTimerTask timerTask;

public BannerPageRunnable(BannerTimerTask timerTask) {
   this.timerTask = timerTask;
}

@Override
public final void run() {
   BannerTimerTask task = this.timerTask;
   // When timerControl(false) has cleared this flag, the tick is skipped, but the change time was
   // already reset, so the next try comes at least 3000 ms later.
   if (HolderMainHeader.isStarted(task.header)) {
      HolderMainHeader header = task.header;
      HolderMainHeader.updatePageOf(header, HolderMainHeader.getBigBannerList(header), HolderMainHeader.getBinding(task.header).mainBigViewpager);
      header = task.header;
      HolderMainHeader.updatePageOf(header, HolderMainHeader.getSmallBannerList(header), HolderMainHeader.getBinding(task.header).mainSmallViewpager);
   }

}
}
