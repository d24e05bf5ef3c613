package com.zenmelor.android.view.mypage.myinform

import i2.a_2

/**
 * Fixes the generic argument to String for reading the profile image response.
 */
internal class ProfileUrlTypeToken : a_2<String>() {
}
