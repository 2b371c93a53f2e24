/*
 * Bundles the signals for the onboarding features screen. Each field wraps its payload in an Event
 * and is nullable, so one instance may set only some signals.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.model

import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusScreenArgument
import com.zalrilio.android.cards.creditcard.coreui.roundedcardwithinfo.RoundedCardWithInfoData
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class OnboardingFeaturesUiModel(
    val showLoading: Event<List<RoundedCardWithInfoData>?>?,
    val hideLoading: Event<NullModel>?,
    val showData: Event<CreditCardFeaturesUiModel>?,
    val showErrors: Event<List<ServerError>?>?,
    val nextButtonLabel: Event<String>?,
    val showAllCardsAnimation: Event<NullModel>?,
    val showJustOneCardAnimation: Event<NullModel>?,
    val showBonusActivity: Event<BonusScreenArgument.ShowBonusForOnboardingSelectedPlan>?,
)
