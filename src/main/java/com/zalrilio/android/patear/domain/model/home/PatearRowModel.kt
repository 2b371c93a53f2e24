/*
 * Holds what one home row shows: a label, switch value, optional tooltip event, state, clickable
 * and disabled flags, and two optional texts.
 */
package com.zalrilio.android.patear.domain.model.home

import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.patear.domain.model.PatearState

data class PatearRowModel(
    val labelModel: PatearLabelModel?,
    val isSwitchEnabled: Boolean?,
    val tooltip: Event<Int>? = null,
    val state: PatearState,
    val isClickable: Boolean = false,
    val isDisabled: Boolean = false,
    val subscriptionCost: String? = null,
    val contentDescription: String? = null,
) {
    /**
     * The secondary constructor maps renamed inputs onto the primary properties: isSelected goes
     * to isSwitchEnabled, isEnabled to isClickable (default true here, false in the primary),
     * showBalloon to isDisabled, and subStartTitle and subEndTitle to subscriptionCost and
     * contentDescription.
     */
    constructor(
        isSelected: Boolean?,
        labelModel: PatearLabelModel?,
        tooltip: Event<Int>?,
        state: PatearState,
        isEnabled: Boolean = true,
        showBalloon: Boolean,
        subStartTitle: String? = null,
        subEndTitle: String? = null,
    ) : this(
        labelModel = labelModel,
        isSwitchEnabled = isSelected,
        tooltip = tooltip,
        state = state,
        isClickable = isEnabled,
        isDisabled = showBalloon,
        subscriptionCost = subStartTitle,
        contentDescription = subEndTitle,
    )
}
