/*
 * Describes one selectable plan: its id, name, cost text, card image, info cards, limits and
 * subscription details.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.model

import com.zalrilio.android.cards.creditcard.coreui.roundedcardwithinfo.RoundedCardWithInfoData

data class CreditCardPlanUiModel(
    val id: Long,
    val planName: String,
    val highlightMonthlyCost: Boolean,
    val monthlyCost: String,
    val cardImageUrl: String,
    val roundedCardWithInfoData: List<RoundedCardWithInfoData>,
    val showSelectColorMessage: Boolean,
    val roundedCardLimitsInfoData: OnboardingPlanLimitsUiModel,
    val subscriptionPlanModel: OnboardingSubscriptionPlanUiModel
)
