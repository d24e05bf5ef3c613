/*
 * Gson type token so profile responses parse as a plain String.
 */
package com.zenmelor.android.view.mypage.myinform

import com.google.gson.reflect.TypeToken

internal class ProfileUrlTypeToken : TypeToken<String>() {
}
