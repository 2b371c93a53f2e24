/*
 * A run of text that either links to a URL or is plain.
 */
package com.zalrilio.android.coreui.view.compose

sealed class HtmlPart(open val text: String) {
    data class WithUrl(override val text: String, val url: String) : HtmlPart(text)
    data class WithoutUrl(override val text: String) : HtmlPart(text)
}
