// Stand-in for the Kakao SDK v2 custom-tabs opener (com.kakao.sdk:v2-common, served by no registry here): opens the page in a custom tab (androidx.browser).
package com.kakao.sdk.common.util

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object KakaoCustomTabsClient {

    @JvmStatic
    fun openWithDefault(context: Context, uri: Uri) {
        CustomTabsIntent.Builder().build().launchUrl(context, uri)
    }
}
