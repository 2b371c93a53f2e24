/*
 * Common contract that lets each subscription-cost variant convert itself into one
 * OnboardingSubscriptionPlanUiModel.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.subscriptioncost

import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingSubscriptionPlanUiModel

interface OnboardingSubscriptionPlanUi {
    fun toUiModel(): OnboardingSubscriptionPlanUiModel
}
