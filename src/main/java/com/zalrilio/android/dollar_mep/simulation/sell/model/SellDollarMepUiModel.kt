/*
 * Bundles the values a sell dollar-MEP simulation screen can react to, such as the simulation, a
 * preview order summary, an estimated deposit, errors, button state and keypad input.
 */
package com.zalrilio.android.dollar_mep.simulation.sell.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.dollar_mep.simulation.buy.model.PreviewOrderModel
import com.zalrilio.android.dollar_mep.simulation.sell.domain.model.SellSimulationModel
import com.zalrilio.android.dollar_mep.status.domain.model.ErrorExtrasModel

/**
 * Every property is nullable and defaults to null, so an instance can set only the fields it
 * needs; some are wrapped in Event, others are plain values.
 */
data class SellDollarMepUiModel(
    val showSimulationModel: SellSimulationModel? = null,
    val showSummary: Event<PreviewOrderModel>? = null,
    val showEstimatedDeposit: Event<String>? = null,
    val showErrors: List<ServerError>? = null,
    val showCustomError: ErrorExtrasModel? = null,
    val showEnabledButton: Boolean? = null,
    val onBackspaceSelected: Event<Int>? = null,
    val onAppendItemValue: Event<String>? = null,
    val onCheckMaxAmount: Long? = null,
    val handledAmountByEditText: Event<NullModel>? = null,
)
