/*
 * Gson type token for RandomBox, used by UserSearchHolder to parse the selected item.
 */
package com.zenmelor.android.view.friend.userSearch.adapter;

import com.zenmelor.android.data.model.inventory.RandomBox;

import com.google.gson.reflect.TypeToken;

class RandomBoxTypeToken extends TypeToken<RandomBox> {}
