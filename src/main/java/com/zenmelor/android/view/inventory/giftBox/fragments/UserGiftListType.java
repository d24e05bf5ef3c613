/*
 * Captures the full generic type List of UserGift so Gson can turn a JSON array into that typed
 * list.
 */
package com.zenmelor.android.view.inventory.giftBox.fragments;

import com.zenmelor.android.data.model.user.UserGift;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class UserGiftListType extends TypeToken<List<UserGift>> {}
