package com.zenmelor.android.view.address.webview;

import com.zenmelor.android.data.model.user.PostData;

import typetoken.TypeTokenBase;

/**
 * Supplies the PostData type that PostcodeJsInterface hands to Gson.
 */
class PostDataTypeToken extends TypeTokenBase<PostData> {}
