/*
 * Represents the paid plan at the final step, where only the bonification status is carried into
 * the shared UI model.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.subscriptioncost

import com.zalrilio.android.cards.creditcard.bonification.domain.model.BonificationStatus
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusUiModel
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingSubscriptionPlanUiModel
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingSubscriptionType

internal data class PaidSubscriptionCostFinalStep(val status: BonificationStatus) :
    OnboardingSubscriptionPlanUi {

    /**
     * Description and hint are null and title falls back to the model's default; the bonus model
     * gets false where the plan step passes its showBackground flag.
     */
    override fun toUiModel(): OnboardingSubscriptionPlanUiModel = OnboardingSubscriptionPlanUiModel(
        description = null,
        simpleBonusItem = null,
        onboardingSubscriptionType = OnboardingSubscriptionType.PAID,
        hintExplanation = null,
        bonusStatus = BonusUiModel(status, false, null)
    )
}
