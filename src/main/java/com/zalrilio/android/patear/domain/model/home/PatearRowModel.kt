package com.zalrilio.android.patear.domain.model.home

import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.patear.domain.model.PatearState

/**
 * Only state is required; the nullable label and switch fields let a row omit them.
 */
internal data class PatearRowModel(
    val labelModel: PatearLabelModel?,
    val isSwitchEnabled: Boolean?,
    val tooltip: Event<Int>? = null,
    val state: PatearState,
    val isClickable: Boolean = false,
    val isDisabled: Boolean = false,
    val subscriptionCost: String? = null,
    val contentDescription: String? = null,
)
