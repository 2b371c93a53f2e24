/*
 * Common contract for bonus subtitles that render themselves as styled text.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.label.subtitle

import androidx.compose.ui.text.AnnotatedString

sealed interface BonusSubtitleLabel {
    fun buildSubtitle(): AnnotatedString
}
