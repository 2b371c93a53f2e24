/*
 * Builds the subscription-cost UI model shown during credit card onboarding.
 * createSubscriptionCost formats the monthly cost as a currency string, then picks one of three
 * models: a free model when the user is bonified, a bare final-step model on the final summary
 * step, or a plan-step model listing bonus items. The free and plan-step models share a styled
 * hint that renders a label in one color, followed by the bold amount in a highlight color.
 */
package com.zalrilio.android.cards.domain

import android.text.Spannable
import androidx.core.text.bold
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.bonification.domain.model.BonificationStatus
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.subscriptioncost.FreeSubscriptionCost
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.subscriptioncost.OnboardingSubscriptionPlanUi
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.subscriptioncost.PaidSubscriptionCostFinalStep
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.subscriptioncost.PaidSubscriptionCostPlanStep
import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.di.CreditCardModule.SpannableStringBuilderProvider
import com.zalrilio.android.core.provider.GetActualColorProvider
import com.zalrilio.android.core.ui.extensions.appendForegroundText
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.coreui.R as CoreUiR

class GetSubscriptionCostUseCase(
    private val getStringUtil: GetStringUtil,
    private val spannableStringBuilderProvider: SpannableStringBuilderProvider,
    private val getActualColorProvider: GetActualColorProvider
) {

    /**
     * Carries no cost text, only the NotYetBonified status. It is used when isBonified is false
     * and the step is FINAL_SUMMARY.
     */
    private fun createPaidFinalStepUi(): OnboardingSubscriptionPlanUi =
        PaidSubscriptionCostFinalStep(BonificationStatus.NotYetBonified)

    /**
     * Only reached from the else branch of createSubscriptionCost, where isBonified is false,
     * which matches the fixed NotYetBonified status. A null bonus list is passed through as is.
     */
    private fun createPaidStepBonusOptions(
        monthlyCostWithCurrency: String,
        simpleBonusItemList: List<String>?
    ): OnboardingSubscriptionPlanUi =

        PaidSubscriptionCostPlanStep(
            hintExplanation = monthlyCostWithCurrency.formatMonthlyCost(),
            simpleBonusItem = simpleBonusItemList,
            status = BonificationStatus.NotYetBonified,
            showBackground = false
        )

    private fun createFreeSubscriptionCostUi(
        freeOfChargeReason: String,
        monthlyCostWithCurrency: String
    ): OnboardingSubscriptionPlanUi =

        FreeSubscriptionCost(
            title = getStringUtil.getFormattedString(R.string.subscription_cost_card_type_name),
            description = freeOfChargeReason,
            hintExplanation = monthlyCostWithCurrency.formatMonthlyCost()
        )


    /**
     * Extension on the already formatted currency string. Each call takes a fresh builder from the
     * provider, appends the monthly label in the text_label color, adds a space, then appends the
     * receiver inside a bold span in the text_highlight color.
     */
    private fun String.formatMonthlyCost(): Spannable = spannableStringBuilderProvider
        .provideSpannableStringBuilder()
        .appendForegroundText(
            getActualColorProvider.getActualColor(CoreUiR.color.text_label),
            getStringUtil.getFormattedString(R.string.subscription_cost_monthly_label)
        )
        .appendSpace()
        .bold {
            // Inside bold the implicit receiver is the builder, so this@formatMonthlyCost is
            // needed to reach the currency string.
            appendForegroundText(
                getActualColorProvider.getActualColor(CoreUiR.color.text_highlight),
                this@formatMonthlyCost
            )
        }

    fun createSubscriptionCost(
        isBonified: Boolean,
        freeOfChargeReason: String,
        monthlyCost: Long,
        simpleBonusList: List<String>?,
        step: CreditCardOnboardingStep
    ): OnboardingSubscriptionPlanUi {
        // Formatted once up front, although the final-step branch never uses it.
        val monthlyCostWithCurrency = monthlyCost.formatCurrencyWithSymbol()
        // Branch order matters: isBonified is checked first, so a bonified user gets the free
        // model even on FINAL_SUMMARY. The final-step model applies only to non-bonified users,
        // and every other step falls through to the bonus options.
        return when {
            isBonified -> createFreeSubscriptionCostUi(
                freeOfChargeReason = freeOfChargeReason,
                monthlyCostWithCurrency = monthlyCostWithCurrency
            )

            step == CreditCardOnboardingStep.FINAL_SUMMARY -> createPaidFinalStepUi()

            else -> createPaidStepBonusOptions(
                monthlyCostWithCurrency = monthlyCostWithCurrency,
                simpleBonusItemList = simpleBonusList
            )
        }
    }
}
