/*
 * Builds a styled subtitle around a closing date. The text is a localized opening phrase, a space,
 * the date in bold, a space, then a localized closing phrase. Both phrases come from
 * GetStringUtil, so each call to buildSubtitle resolves them again.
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

data class BonusGoalDateSubtitle(
    private val closingDate: String?,
    private val getStringUtil: GetStringUtil,
) : BonusSubtitleLabel {
    override fun buildSubtitle(): AnnotatedString {
        return buildAnnotatedString {
            append(getStringUtil.getFormattedString(R.string.bonus_goal_date_subtitle_start))
            appendSpace()
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                // A null closingDate becomes an empty bold span, so the two appendSpace separators
                // meet with nothing between them.
                append(closingDate.orEmpty())
            }
            appendSpace()
            append(getStringUtil.getFormattedString(R.string.bonus_goal_date_subtitle_end))
        }
    }
}
