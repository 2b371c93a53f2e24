/*
 * Describes a plan's subscription with optional texts, bonus items and bonus status. Its type
 * decides whether it counts as paid.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.model

import android.text.Spannable
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusUiModel

data class OnboardingSubscriptionPlanUiModel(
    val title: String = "",
    val description: String?,
    val simpleBonusItem: List<String>?,
    val onboardingSubscriptionType: OnboardingSubscriptionType,
    val hintExplanation: Spannable?,
    val bonusStatus: BonusUiModel?,
) {
    /**
     * True only for the PAID type; FREE gives false.
     */
    fun isPaid(): Boolean {
        return this.onboardingSubscriptionType == OnboardingSubscriptionType.PAID
    }
}
