/*
 * Models two ways a plan's credit limits are shown: one combined limit, or separate single-payment
 * and installment limits. Each variant carries a hint text.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.model

sealed class OnboardingPlanLimitsUiModel() {
    data class UnifiedLimitsModel(
        val limitTitle: String,
        val limitAmount: Long,
        val hintExplanation: String
    ) : OnboardingPlanLimitsUiModel()

    data class UnfoldedLimitsModel(
        val onePaymentLimitTitle: String,
        val installmentLimitTitle: String,
        val singlePaymentLimitAmount: Long,
        val installmentLimitAmount: Long,
        val hintExplanation: String
    ) : OnboardingPlanLimitsUiModel()
}
