/*
 * Maps a credit card plan to the onboarding limits UI model according to its limit type. Unfolded
 * plans show the single-payment and installment limits as two separate amounts, each with its own
 * title. Unified plans show one total amount. Titles and hints come from string resources resolved
 * through GetStringUtil, while amounts pass through unchanged from the plan's limits.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingPlanLimitsUiModel
import com.zalrilio.android.cards.creditcard.core.model.plans.CreditCardPlan
import com.zalrilio.android.cards.creditcard.core.model.plans.LimitType
import com.zalrilio.android.core.usecase.GetStringUtil

class GetPlanLimitsByLimitsTypeUseCase(
    private val getString: GetStringUtil
) {

    /**
     * The when has no else branch, so it must cover every LimitType. A new type stops compilation
     * here until it is mapped.
     */
    fun createLimitsUiModel(creditCardPlan: CreditCardPlan): OnboardingPlanLimitsUiModel =
        when (creditCardPlan.limitType) {
            LimitType.UNFOLDED -> OnboardingPlanLimitsUiModel.UnfoldedLimitsModel(
                onePaymentLimitTitle = getString.getFormattedString(R.string.plan_limits_unfolded_title),
                installmentLimitTitle = getString.getFormattedString(R.string.plan_limits_installment_title),
                singlePaymentLimitAmount = creditCardPlan.limits.singlePayment,
                installmentLimitAmount = creditCardPlan.limits.installmentsPayment,
                hintExplanation = getString.getFormattedString(R.string.plan_limits_unfolded_description)

            )

            LimitType.UNIFIED -> OnboardingPlanLimitsUiModel.UnifiedLimitsModel(
                limitTitle = getString.getFormattedString(R.string.plan_limits_unified_title),
                limitAmount = creditCardPlan.limits.total,
                hintExplanation = getString.getFormattedString(R.string.plan_limits_unified_description)
            )
        }

}
