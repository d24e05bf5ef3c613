/*
 * Gson type token that carries PostData as the generic type to deserialize into.
 */
package com.zenmelor.android.view.address.webview;

import com.zenmelor.android.data.model.user.PostData;

import com.google.gson.reflect.TypeToken;

class PostDataTypeToken extends TypeToken<PostData> {}
