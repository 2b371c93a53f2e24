/*
 * Holds the buy screen's state in one data class whose fields all default to null, so an instance
 * can set only the fields it needs.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.dollar_mep.simulation.buy.domain.model.BuySimulationModel
import com.zalrilio.android.dollar_mep.status.domain.model.ErrorExtrasModel

/**
 * The deposit, summary and keypad inputs are wrapped in Event, while the simulation, errors and
 * button flag are plain values.
 */
data class BuyDollarMepUiModel(
    val simulationModel: BuySimulationModel? = null,
    val estimatedDeposit: Event<String>? = null,
    val summary: Event<PreviewOrderModel>? = null,
    val errors: List<ServerError>? = null,
    val customError: ErrorExtrasModel? = null,
    val backspaceSelected: Event<Int>? = null,
    val appendItemValue: Event<String>? = null,
    val handledAmountByEditText: Event<NullModel>? = null,
    val enableButton: Boolean? = null,
)
