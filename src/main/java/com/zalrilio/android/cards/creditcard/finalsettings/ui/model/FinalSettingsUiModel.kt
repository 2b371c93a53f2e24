/*
 * Screen state for the credit card final settings step. Every field defaults to null, so each
 * instance carries only the updates it needs. All fields except showLoading wrap their payload in
 * Event, and the two hide entries carry only a NullModel.
 */
package com.zalrilio.android.cards.creditcard.finalsettings.ui.model

import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusScreenArgument
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.CreditCardFinalSettingsUiModel
import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * Example: FinalSettingsUiModel(showLoading = true) leaves the other twelve fields null.
 */
data class FinalSettingsUiModel(
    val showLoading: Boolean? = null,
    val showTitle: Event<String>? = null,
    val showTermsAndRequestConformity: Event<CCOnboardingTermsModel.RequestConformity>? = null,
    val hideTerms: Event<NullModel>? = null,
    val showCreditCard: Event<PlasticCreditCardDesign>? = null,
    val showSettings: Event<CreditCardFinalSettingsUiModel>? = null,
    val showSettingsCompleted: Event<Boolean>? = null,
    val showAddress: Event<String>? = null,
    val showErrors: Event<List<ServerError>>? = null,
    val showBlockingError: Event<String>? = null,
    val showSendButtonLoading: Event<Boolean>? = null,
    val showBonusActivity: Event<BonusScreenArgument.ShowBonusForOnboardingSelectedPlan>? = null,
    val hideBonusButton: Event<NullModel>? = null,
)
