// Stand-in for the Kakao SDK v2 KakaoTalk share client (com.kakao.sdk:v2-link, served by no registry here): sharing through KakaoTalk is not available here.
package com.kakao.sdk.link

import android.content.Context
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.DefaultTemplate

class LinkClient {

    fun isKakaoLinkAvailable(context: Context): Boolean = false

    fun defaultTemplate(
        context: Context,
        defaultTemplate: DefaultTemplate,
        serverCallbackArgs: Map<String, String>?,
        callback: (linkResult: LinkResult?, error: Throwable?) -> Unit
    ) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk sharing is not available"))
    }

    companion object {
        val instance by lazy { LinkClient() }
    }
}
