/*
 * Single-method callback that delivers a list of selected random boxes.
 */
package com.zenmelor.android.view.friend.present;

import com.zenmelor.android.data.model.inventory.RandomBox;

import java.util.List;

public interface RandomBoxCallback {
    void getRandombox(List<RandomBox> list);
}
