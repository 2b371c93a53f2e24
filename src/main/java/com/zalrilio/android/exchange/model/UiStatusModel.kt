/*
 * Groups four Event-wrapped signals, one each for opening the buy MEP, sell MEP, buy dollar and
 * sell dollar screens.
 */
package com.zalrilio.android.exchange.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

data class UiStatusModel(
    val showBuyMepScreen: Event<NullModel?>,
    val showSellMepScreen: Event<NullModel?>,
    val showBuyDollarScreen: Event<NullModel?>,
    val showSellDollarScreen: Event<NullModel?>
)
