/*
 * Represents the paid plan during plan selection, carrying the hint, the optional bonus lines and
 * the bonification status into the shared UI model, tagged PAID.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.subscriptioncost

import android.text.Spannable

import com.zalrilio.android.cards.creditcard.bonification.domain.model.BonificationStatus
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusUiModel
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingSubscriptionPlanUiModel
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingSubscriptionType

internal data class PaidSubscriptionCostPlanStep(
    val hintExplanation: Spannable,
    val simpleBonusItem: List<String>?,
    val status: BonificationStatus,
    val showBackground: Boolean
) : OnboardingSubscriptionPlanUi {

    /**
     * Unlike the final step, this keeps the hint and the bonus list and forwards showBackground to
     * BonusUiModel; description is null and title falls back to the model's default.
     */
    override fun toUiModel(): OnboardingSubscriptionPlanUiModel = OnboardingSubscriptionPlanUiModel(
        description = null,
        hintExplanation = hintExplanation,
        simpleBonusItem = simpleBonusItem,
        onboardingSubscriptionType = OnboardingSubscriptionType.PAID,
        bonusStatus = BonusUiModel(
            status,
            showBackground,
            null
        )
    )
}
