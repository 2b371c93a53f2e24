/*
 * Builds the styled description text shown beside a bonus condition's progress, behind one
 * getDescription call that each case implements in its own way. Amounts go through the currency
 * formatter, and localised phrases come from the injected string and plural helpers. Each case
 * holds everything it needs in its constructor, so calls need no set order.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.label

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.zalrilio.android.cards.R
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSpacedSymbol
import com.zalrilio.android.coreui.view.compose.util.appendSpace

sealed interface ProgressDescriptionLabel {
    fun getDescription(): AnnotatedString

    data class ReachableProgress(
        private val currentAmount: Long,
        private val goalAmount: Long,
        private val getStringUtil: GetStringUtil
    ): ProgressDescriptionLabel {
        override fun getDescription(): AnnotatedString = buildAnnotatedString {
            // The trailing space sits inside the bold span, so the gap before the grey prefix is
            // bold too; the prefix and goal amount are then split by a grey space.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(currentAmount.formatCurrencyWithSpacedSymbol())
                appendSpace()
            }
            withStyle(SpanStyle(color = Color.Gray)) {
                append(getStringUtil.getStringWithOptionalParam(R.string.goal_amount_prefix))
                appendSpace()
                append(goalAmount.formatCurrencyWithSpacedSymbol())
            }
        }
    }

    data class CampaignProgressInformation(
        private val remainingMonths: Int,
        private val durationInMonths: Int,
        private val getPluralUtil: GetPluralUtil,
        private val getStringUtil: GetStringUtil,
    ) : ProgressDescriptionLabel {
        override fun getDescription(): AnnotatedString = buildAnnotatedString {
            // remainingMonths serves both as the plural quantity that picks the phrase form and as
            // the text argument filling it.
            append(getPluralUtil.getPluralString(
                R.plurals.remaining_months,
                remainingMonths,
                remainingMonths.toString()
            ))
            // Separates the remaining-months phrase from the duration phrase, which receives
            // durationInMonths as its only format argument.
            appendSpace()
            append(getStringUtil.getStringWithVarArgs(
                R.string.campaign_duration_months, durationInMonths.toString()))
        }
    }

    data class OnboardingProgressInformation(
        private val description: String,
    ) : ProgressDescriptionLabel {
        override fun getDescription(): AnnotatedString = buildAnnotatedString { append(description) }

    }
}
