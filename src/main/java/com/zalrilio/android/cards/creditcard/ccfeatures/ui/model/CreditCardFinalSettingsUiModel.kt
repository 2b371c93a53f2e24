/*
 * Holds the final-settings info cards and an optional subscription plan, which stays null unless
 * given.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.model

import com.zalrilio.android.cards.creditcard.coreui.roundedcardwithinfo.RoundedCardWithInfoData

data class CreditCardFinalSettingsUiModel(
    val finalSettingsList: List<RoundedCardWithInfoData>,
    val subscriptionPlanModel: OnboardingSubscriptionPlanUiModel? = null
)
