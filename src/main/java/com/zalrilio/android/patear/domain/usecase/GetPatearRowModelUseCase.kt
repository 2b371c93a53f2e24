/*
 * Turns a PatearState into the row model to display, with the label text, colours, selection and
 * balloon flag chosen per state. Each private builder fixes the look of one state, and
 * buildRowModel picks one of them. It returns null for UNAVAILABLE, and also for subscribed states
 * when no cost is given.
 */
package com.zalrilio.android.patear.domain.usecase

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatCentsPlain
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.domain.model.PatearState
import com.zalrilio.android.patear.domain.model.home.PatearLabelModel
import com.zalrilio.android.patear.domain.model.home.PatearRowModel

class GetPatearRowModelUseCase(
    private val getStringUtil: GetStringUtil
) {
    /**
     * isSelected stays null for both available rows, where disabled and suspended rows use false
     * and the subscribed-enabled row uses true; every row pairs matching text and background
     * colours at alpha 50.
     */
    private fun availableRow(
        tooltip: Event<Int>?
    ) = PatearRowModel(
        isSelected = null,
        labelModel = PatearLabelModel(
            text = getStringUtil.getFormattedString(R.string.patear_available_title),
            textColor = CoreUiR.color.color_enabled,
            backgroundColor = CoreUiR.color.color_enabled,
            backgroundAlpha = 50
        ),
        tooltip = tooltip,
        state = PatearState.AVAILABLE,
        isEnabled = true,
        showBalloon = false
    )

    /**
     * Has the same label as availableRow; it differs only in its state and in showing the balloon.
     */
    private fun availableDisabledRow(
        tooltip: Event<Int>?
    ) = PatearRowModel(
        isSelected = null,
        labelModel = PatearLabelModel(
            text = getStringUtil.getFormattedString(R.string.patear_available_title),
            textColor = CoreUiR.color.color_enabled,
            backgroundColor = CoreUiR.color.color_enabled,
            backgroundAlpha = 50
        ),
        tooltip = tooltip,
        state = PatearState.AVAILABLE_DISABLED,
        isEnabled = true,
        showBalloon = true
    )

    /**
     * Disabled, subscribed-disabled and suspended rows all share the disabled title and colour, so
     * only the state field and the balloon flag tell them apart.
     */
    private fun disabledRow(
        tooltip: Event<Int>?
    ) = PatearRowModel(
        isSelected = false,
        labelModel = PatearLabelModel(
            text = getStringUtil.getFormattedString(R.string.patear_disabled_title),
            textColor = CoreUiR.color.color_disabled,
            backgroundColor = CoreUiR.color.color_disabled,
            backgroundAlpha = 50
        ),
        tooltip = tooltip,
        state = PatearState.DISABLED,
        isEnabled = true,
        showBalloon = true
    )

    /**
     * Subscribed rows do not set isEnabled, so it takes the model's default, and they never show
     * the balloon; the cost is formatted separately for each sub-title.
     */
    private fun subscribedDisabledRow(
        tooltip: Event<Int>?,
        subscriptionCost: Long
    ) = PatearRowModel(
        isSelected = false,
        labelModel = PatearLabelModel(
            text = getStringUtil.getFormattedString(R.string.patear_disabled_title),
            textColor = CoreUiR.color.color_disabled,
            backgroundColor = CoreUiR.color.color_disabled,
            backgroundAlpha = 50
        ),
        tooltip = tooltip,
        state = PatearState.SUBSCRIBED_DISABLED,
        showBalloon = false,
        subStartTitle = getStringUtil.getStringWithVarArgs(R.string.patear_subscription_cost_start, subscriptionCost.formatCentsPlain()),
        subEndTitle = getStringUtil.getStringWithVarArgs(R.string.patear_subscription_cost_end, subscriptionCost.formatCentsPlain()),
    )

    /**
     * This is the only row with isSelected true and the enabled title; one cost value fills both
     * patear_subscription_cost_start and patear_subscription_cost_end.
     */
    private fun subscribedEnabledRow(
        tooltip: Event<Int>?,
        subscriptionCost: Long
    ) = PatearRowModel(
        isSelected = true,
        labelModel = PatearLabelModel(
            text = getStringUtil.getFormattedString(R.string.patear_enabled_title),
            textColor = CoreUiR.color.color_enabled,
            backgroundColor = CoreUiR.color.color_enabled,
            backgroundAlpha = 50
        ),
        tooltip = tooltip,
        state = PatearState.SUBSCRIBED_ENABLED,
        showBalloon = false,
        subStartTitle = getStringUtil.getStringWithVarArgs(R.string.patear_subscription_cost_start, subscriptionCost.formatCentsPlain()),
        subEndTitle = getStringUtil.getStringWithVarArgs(R.string.patear_subscription_cost_end, subscriptionCost.formatCentsPlain())
    )

    /**
     * Matches disabledRow apart from its SUSPENDED state, so the label alone cannot distinguish
     * the two.
     */
    private fun suspendedRow(
        tooltip: Event<Int>?
    ) = PatearRowModel(
        isSelected = false,
        labelModel = PatearLabelModel(
            text = getStringUtil.getFormattedString(R.string.patear_disabled_title),
            textColor = CoreUiR.color.color_disabled,
            backgroundColor = CoreUiR.color.color_disabled,
            backgroundAlpha = 50
        ),
        tooltip = tooltip,
        state = PatearState.SUSPENDED,
        isEnabled = true,
        showBalloon = true
    )

    /**
     * Returns PatearRowModel?; for example, SUBSCRIBED_ENABLED with a null subscriptionCost yields
     * null, while the same state with a cost yields the enabled row, and the tooltip is passed
     * unchanged into every built row.
     */
    fun buildRowModel(
        patearState: PatearState,
        tooltip: Event<Int>? = null,
        subscriptionCost: Long? = null
    ) = when (patearState) {
        // Subscribed rows need the cost because both sub-titles embed it, formatted by
        // formatCentsPlain. Without a cost no row is built.
        PatearState.SUBSCRIBED_ENABLED -> subscriptionCost?.let { subscribedEnabledRow(tooltip, it) }
        PatearState.SUBSCRIBED_DISABLED -> subscriptionCost?.let {
            subscribedDisabledRow(
                tooltip,
                it
            )
        }

        PatearState.DISABLED -> disabledRow(tooltip)
        PatearState.SUSPENDED -> suspendedRow(tooltip)
        PatearState.AVAILABLE -> availableRow(tooltip)
        PatearState.AVAILABLE_DISABLED -> availableDisabledRow(tooltip)
        // UNAVAILABLE has no row, so callers must handle null here as well as for a missing cost.
        PatearState.UNAVAILABLE -> null
    }

    companion object
}
