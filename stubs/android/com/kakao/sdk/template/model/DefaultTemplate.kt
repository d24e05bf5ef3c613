// Stand-in for the Kakao SDK v2 message templates (com.kakao.sdk:v2-template, served by no registry here).
package com.kakao.sdk.template.model

interface DefaultTemplate {
    /** The link the message leads to. */
    val link: Link?
}

class FeedTemplate(
    val content: Content,
    val itemContent: Any? = null,
    val social: Any? = null,
    val buttons: List<Button>? = null,
    val buttonTitle: String? = null
) : DefaultTemplate {
    override val link: Link? get() = content.link
}

class TextTemplate(
    val text: String,
    override val link: Link,
    val buttons: List<Button>? = null,
    val buttonTitle: String? = null
) : DefaultTemplate

class Content @JvmOverloads constructor(
    val title: String? = null,
    val imageUrl: String? = null,
    val link: Link,
    val description: String? = null
)

class Link @JvmOverloads constructor(
    val webUrl: String? = null,
    val mobileWebUrl: String? = null,
    val androidExecutionParams: Map<String, String>? = null,
    val iosExecutionParams: Map<String, String>? = null
)

class Button(val title: String, val link: Link)
