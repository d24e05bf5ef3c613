// Stand-in for the Kakao SDK v2 web sharer (com.kakao.sdk:v2-link, served by no registry here): the web page to open is the template's own link.
package com.kakao.sdk.link

import android.net.Uri
import com.kakao.sdk.template.model.DefaultTemplate

class WebSharerClient {

    fun defaultTemplateUri(defaultTemplate: DefaultTemplate): Uri {
        val link = defaultTemplate.link
        val url = link?.webUrl ?: link?.mobileWebUrl
        return if (url != null) Uri.parse(url) else Uri.EMPTY
    }

    companion object {
        val instance by lazy { WebSharerClient() }
    }
}
