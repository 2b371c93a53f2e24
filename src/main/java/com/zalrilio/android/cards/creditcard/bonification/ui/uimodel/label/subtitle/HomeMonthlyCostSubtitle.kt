/*
 * Builds a styled monthly cost subtitle from a home-specific opening phrase, the cost in bold and
 * an ending phrase shared with the onboarding variant. The cost is rendered by
 * formatCurrencyWithSymbol. Strings are fetched through GetStringUtil on every buildSubtitle call
 * rather than held.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.label.subtitle

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.zalrilio.android.cards.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.coreui.view.compose.util.appendSpace

data class HomeMonthlyCostSubtitle(
    private val monthlyCost: Long,
    private val getStringUtil: GetStringUtil,
) : BonusSubtitleLabel {
    override fun buildSubtitle(): AnnotatedString {
        return buildAnnotatedString {
            append(getStringUtil.getFormattedString(R.string.home_monthly_cost_subtitle_start))
            appendSpace()
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                // monthlyCost is a non-null Long, so unlike the date subtitles there is no empty
                // fallback here.
                append(monthlyCost.formatCurrencyWithSymbol())
            }
            appendSpace()
            append(getStringUtil.getFormattedString(R.string.monthly_cost_subtitle_end))
        }
    }
}
