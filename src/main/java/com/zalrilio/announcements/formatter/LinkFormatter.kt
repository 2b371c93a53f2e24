/*
 * Converts plain announcement text into HTML: line breaks become <br> tags first, then each
 * {{description}}<link> marker becomes an anchor.
 */
package com.zalrilio.announcements.formatter

import kotlin.text.Regex

internal object LinkFormatter {

    private fun buildLink(description: String, link: String): String {
        return "<a href=\"$link\">$description</a>"
    }

    private fun parseHubFormatToWebFormat(unParseText: String?): String {
        // For example, "{{Read more}}<page>" becomes <a href="page">Read more</a>; the link part
        // allows no spaces or quotes, so a marker containing them is left unchanged.
        return Regex("\\{\\{([-a-zA-Z0-9\\u00f1\\u00d1\\u00E0-\\u00FC+&@#()$\\/%¿?\"ˆ=~_|!:,.;\\s]*)\\}\\}<([-a-zA-Z0-9\\u00f1\\u00d1\\u00E0-\\u00FC+&@#\\/%?ˆ=~_|!:,.;]*)>")
            .replace(unParseText ?: "") { matchResult ->
                buildLink(matchResult.groupValues[1], matchResult.groupValues[2])
            }
    }

    fun formatText(unParseText: CharSequence?): String {
        // Null text yields an empty string.
        return parseHubFormatToWebFormat(unParseText?.toString()?.replace("\n", "<br>", true))
    }

}
