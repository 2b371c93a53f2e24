/*
 * Mirrors HomeMonthlyCostSubtitle but opens with an onboarding-specific phrase. Only the first
 * string resource differs, so a change to the shared end resource affects both.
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

data class OnboardingMonthlyCostSubtitle(
    private val monthlyCost: Long,
    private val getStringUtil: GetStringUtil,
) : BonusSubtitleLabel {
    override fun buildSubtitle(): AnnotatedString {
        return buildAnnotatedString {
            append(getStringUtil.getFormattedString(R.string.onboarding_monthly_cost_subtitle_start))
            appendSpace()
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                // The amount is the only bold span, and its text is whatever
                // formatCurrencyWithSymbol returns for this Long.
                append(monthlyCost.formatCurrencyWithSymbol())
            }
            appendSpace()
            // Same end resource as HomeMonthlyCostSubtitle, whereas each date subtitle has its
            // own.
            append(getStringUtil.getFormattedString(R.string.monthly_cost_subtitle_end))
        }
    }
}
