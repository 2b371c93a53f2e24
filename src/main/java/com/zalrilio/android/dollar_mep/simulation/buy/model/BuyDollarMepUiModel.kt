package com.zalrilio.android.dollar_mep.simulation.buy.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.dollar_mep.simulation.buy.domain.model.BuySimulationModel
import com.zalrilio.android.dollar_mep.status.domain.model.ErrorExtrasModel

/**
 * Every field defaults to null, so a state sets only what it carries. A null field means nothing
 * to show for it.
 */
data class BuyDollarMepUiModel(
    val showSimulationModel: BuySimulationModel? = null,
    val showEstimatedDeposit: Event<String>? = null,
    val showSummary: Event<PreviewOrderModel>? = null,
    val showErrors: List<ServerError>? = null,
    val showCustomError: ErrorExtrasModel? = null,
    val onBackspaceSelected: Event<Int>? = null,
    val onAppendItemValue: Event<String>? = null,
    val handledAmountByEditText: Event<NullModel>? = null,
    val showEnableButton: Boolean? = null,
)
