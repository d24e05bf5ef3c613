/*
 * Plays a copied frame animation once and reports its start and its end through abstract callbacks
 * that subclasses supply, both posted to a Handler created in start(). start() must run before the
 * last frame is selected, because the finish callback is posted through that handler.
 */
package com.zenmelor.android.main.act_inventory.box.boxOpen;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;

public abstract class Anim_Drawable extends AnimationDrawable {
	private Handler Hd_mAnim = null;
	
	private boolean Bo_mFinished = false;

	// 인벤토리 상자오픈 애니메이션 리스너
	public abstract void onAnimationStart();
	public abstract void onAnimationFinished();
	
	// 애니메이션 선언부
	public Anim_Drawable(AnimationDrawable drawable){
		this.setOneShot(true);
		
		for(int i = 0; i < drawable.getNumberOfFrames(); ++i){
			addFrame(drawable.getFrame(i), drawable.getDuration(i));
		}
	}
	
	// 애니메이션 실행부
	@Override
	public void start() {
		super.start();
		
		Hd_mAnim = new Handler();
		Hd_mAnim.post(new Runnable() {
			
			@Override
			public void run() {
				onAnimationStart();
			}
		});
		
		// Reset so that a restarted animation reports its end again.
		Bo_mFinished = false;
	}
	
	// 애니메이션 작동부
	@Override
	public boolean selectDrawable(int index) {
		// Fires the end callback once per run when the last frame is selected, e.g. index 4 of 5
		// frames; index 0 is excluded, so a single-frame animation never reports finishing.
		if(index != 0 && index == this.getNumberOfFrames() - 1){
			if(!Bo_mFinished){
				Bo_mFinished = true;
				Hd_mAnim.post(new Runnable() {
					
					@Override
					public void run() {
						onAnimationFinished();
					}
				});
			}
		}
		
		return super.selectDrawable(index);
	}
}
