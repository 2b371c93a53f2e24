/*
 * Holds everything the credit card limits screen can be told to show or hide. Every field is
 * nullable, and all but showTitleExplanation and showHintExplanation are wrapped in Event; those
 * two are plain values.
 */
package com.zalrilio.android.cards.creditcard.limits.ui.model

import android.text.Spannable
import com.zalrilio.android.cards.creditcard.limits.model.CreditCardLimits
import com.zalrilio.android.cards.creditcard.limits.model.CreditCardLimitsToggleModel
import com.zalrilio.android.cards.creditcard.limits.model.LimitsPosition
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * Showing and hiding the temporary limits button are separate fields. One carries a
 * CreditCardLimitIncreaseModel and the other a NullModel, so a consumer must handle both.
 */
data class LimitsUiModel(
    val showLoading: Event<Boolean>?,
    val showLimitAvailable: Event<CreditCardLimits>?,
    val showLimits: Event<List<CreditCardLimitsOption>>?,
    val showErrors: Event<List<ServerError>>?,
    val showTemporaryLimitsButton: Event<CreditCardLimitIncreaseModel>?,
    val hideTemporaryLimitsButton: Event<NullModel>?,
    val showNewLimitNotification: Event<Spannable>?,
    val showLimitsIncreaseSuccess: Event<NullModel>?,
    val showTitleExplanation: CreditCardLimitsToggleModel?,
    val showHintExplanation: List<String>?,
    val showPercentageWheel: Event<CreditCardLimitsWheelUiModel>?,
    val showPosition: Event<LimitsPosition>?,
)
