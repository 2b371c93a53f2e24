/*
 * Builds a styled subtitle around the next closing date, using its own start and end string
 * resources. The layout is a plain opening phrase, the bold date and a plain closing phrase,
 * joined by appendSpace. It has the same shape as BonusGoalDateSubtitle, so a layout change
 * usually needs doing in both.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.label.subtitle

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.zalrilio.android.cards.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.view.compose.util.appendSpace

data class BonusWithoutGoalDateSubtitle(
    private val nextClosingDate: String?,
    private val getStringUtil: GetStringUtil,
) : BonusSubtitleLabel {
    override fun buildSubtitle(): AnnotatedString {
        return buildAnnotatedString {
            append(getStringUtil.getFormattedString(R.string.bonus_without_goal_date_subtitle_start))
            appendSpace()
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                // orEmpty keeps a missing date from breaking the build; the bold span is then
                // empty.
                append(nextClosingDate.orEmpty())
            }
            appendSpace()
            append(getStringUtil.getFormattedString(R.string.bonus_without_goal_date_subtitle_end))
        }
    }
}
