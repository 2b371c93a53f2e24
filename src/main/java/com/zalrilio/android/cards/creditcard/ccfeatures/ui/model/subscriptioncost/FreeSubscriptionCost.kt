/*
 * Describes the free onboarding plan and turns it into the shared plan UI model, tagged FREE, with
 * its title, description and hint passed through unchanged.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.subscriptioncost

import android.text.Spannable

import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingSubscriptionPlanUiModel
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingSubscriptionType

internal data class FreeSubscriptionCost(
    val title: String,
    val description: String,
    val hintExplanation: Spannable
) : OnboardingSubscriptionPlanUi {

    /**
     * The bonus list and the bonus status are both null for this plan.
     */
    override fun toUiModel(): OnboardingSubscriptionPlanUiModel = OnboardingSubscriptionPlanUiModel(
        title,
        description,
        simpleBonusItem = null,
        onboardingSubscriptionType = OnboardingSubscriptionType.FREE,
        hintExplanation = hintExplanation,
        bonusStatus = null
    )
}
