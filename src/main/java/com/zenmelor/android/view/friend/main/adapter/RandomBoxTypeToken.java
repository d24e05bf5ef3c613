/*
 * Gson type token for RandomBox, which FriendHolder uses to decode selectedItem when presentType
 * is 0.
 */
package com.zenmelor.android.view.friend.main.adapter;

import com.zenmelor.android.data.model.inventory.RandomBox;

import com.google.gson.reflect.TypeToken;

class RandomBoxTypeToken extends TypeToken<RandomBox> {
    public RandomBoxTypeToken(){
        super();
    }
}
