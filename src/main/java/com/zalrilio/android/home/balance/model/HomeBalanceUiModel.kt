package com.zalrilio.android.home.balance.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

/**
 * ViewState representing the home balance.
 */
data class HomeBalanceUiModel(
    val showHiddenBalanceState: Event<Boolean?>,
    val onHiddenBalanceChange: Event<Boolean?>,
    val goToUsdHome: Event<NullModel?>,
    val showUsdBalance: Long?
)
