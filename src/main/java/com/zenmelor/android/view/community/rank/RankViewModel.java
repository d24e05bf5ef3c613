/*
 * Holds the LiveData that PrevRankActivity observes: the week number to fetch, and raw Data
 * responses for the past-week list, the current list, and the user's current and past rank.
 */
package com.zenmelor.android.view.community.rank;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class RankViewModel extends BaseViewModel {
	
	public final MutableLiveData<Integer> weekNumLiveData = new MutableLiveData<>();
	public final MutableLiveData<Data> prevRankDataLiveData = new MutableLiveData<>();
	public final MutableLiveData<Data> accountRankLiveData = new MutableLiveData<>();
	public final MutableLiveData<Data> myAccountRankLiveData = new MutableLiveData<>();
	public final MutableLiveData<Data> myPrevRankLiveData = new MutableLiveData<>();
	
}
