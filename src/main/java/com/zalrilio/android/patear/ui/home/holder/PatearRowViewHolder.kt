/*
 * Renders one home list row from a PatearRowModel: a label chip, a cost subtitle, an on/off
 * switch, a disabled overlay, a one-shot tooltip and a three-dot loader drawn in a compose view.
 * bind sets everything from the model, while bindPayload changes only the switch, the subtitle
 * visibility and the label, using the Bundle built by PatearDiffUtil. Flipping the switch shows
 * the switcher's second child until the next label bind resets it to the first.
 */
package com.zalrilio.android.patear.ui.home.holder

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.ui.tooltip.ZalrilioToolTip
import androidx.core.content.ContextCompat.getColor
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ZoomInOutAnimatedDot
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withSolidColor
import com.zalrilio.android.patear.databinding.PatearHomeRowItemBinding
import com.zalrilio.android.patear.domain.model.PatearState
import com.zalrilio.android.patear.domain.model.home.PatearLabelModel
import com.zalrilio.android.patear.domain.model.home.PatearRowModel
import com.intuit.sdp.R as SdpR

class PatearRowViewHolder private constructor(
    private val rowView: View,
) : RecyclerView.ViewHolder(rowView) {

    /**
     * The loader content is set once, when the holder is built, so rebinding never recreates it.
     */
    private val binding = PatearHomeRowItemBinding.bind(rowView).apply {
        composeView.setContent {
            // Three animated dots, each one starting 85 ms after the previous one
            Row {
                repeat(3) {
                    val loaderModifier = Modifier.padding(
                        all = 4.sdp,
                    )
                    ZoomInOutAnimatedDot(
                        modifier = loaderModifier,
                        size = 8.sdp,
                        startDelay = (it * 85).toLong(),
                        startColor = colorResource(R.color.loader_dot_interior),
                        endColor = colorResource(R.color.loader_dot_exterior),
                        animTime = 300,
                    )
                }
            }
        }
    }

    fun bind(
        model: PatearRowModel,
        onClick: (PatearState) -> Unit,
        onSwitchChanged: (Boolean) -> Unit,
    ) = with(binding) {
        bindLabel(model.labelModel)
        bindSubtitleForState(model.state, model.subscriptionCost, model.contentDescription)
        bindToggle(model.isSwitchEnabled, onSwitchChanged)
        // The tooltip shows only when getContentIfNotConsumed returns a string resource id; a null
        // tooltip or a null result skips it.
        model.tooltip?.getContentIfNotConsumed()?.let { tooltipText ->
            showTooltip(tooltipText)
        }
        applyDisabledState(model.isDisabled)
        setOnClickProperly(model.isClickable, onClick, model.state)
    }

    fun bindPayload(payload: Bundle) =
        with(binding) {
            // One value drives both views: true checks the switch and shows the subtitle, and
            // false unchecks it and hides the subtitle.
            if (payload.containsKey(TOGGLE_CHANGED)) {
                patearRowSwitch.isChecked = payload.getBoolean(TOGGLE_CHANGED)
                if (payload.getBoolean(TOGGLE_CHANGED)) {
                    itemSubtitle.show()
                } else {
                    itemSubtitle.hide()
                }
            }
            // PatearDiffUtil always writes this key, so a null label arrives as a null Parcelable,
            // and bindLabel then hides the chip.
            if (payload.containsKey(NEW_LABEL)) {
                bindLabel(payload.getParcelable<PatearLabelModel>(NEW_LABEL))
            }
        }

    private fun PatearHomeRowItemBinding.bindSubtitleForState(
        state: PatearState,
        subscriptionCost: String?,
        contentDescription: String?,
    ) {
        // Only the two subscribed states show the cost; every other state hides the subtitle.
        when (state) {
            PatearState.SUBSCRIBED_ENABLED -> setSubtitle(subscriptionCost, contentDescription)
            PatearState.SUBSCRIBED_DISABLED -> setSubtitle(subscriptionCost, contentDescription)
            else -> itemSubtitle.hide()
        }
    }

    private fun PatearHomeRowItemBinding.setSubtitle(
        subscriptionCost: String?,
        contentDescription: String?,
    ) {
        itemSubtitle.text = subscriptionCost
        itemSubtitle.contentDescription = contentDescription
        itemSubtitle.show()
    }

    private fun PatearHomeRowItemBinding.bindLabel(labelModel: PatearLabelModel?) =
        patearToggle.apply {
            // Resets the switcher to its first child, undoing the switch listener's move to child
            // 1, before the label is shown or hidden.
            patearToggleContainer.displayedChild = 0
            labelModel?.let {
                patearToggleContainer.show()
                text = labelModel.text
                setTextColor(getColor(rowView.context, labelModel.textColor))
                val valueBackground = GradientDrawable().apply {
                    setShape(ShapeType.RECTANGLE.ordinal)
                }.withCornerRadius(
                    rowView.context,
                    SdpR.dimen._4sdp,
                ).withSolidColor(
                    ColorUtils.setAlphaComponent(
                        getColor(rowView.context, labelModel.backgroundColor),
                        labelModel.backgroundAlpha,
                    ),
                )
                background = valueBackground
            } ?: run {
                patearToggleContainer.hide()
            }
        }

    private fun PatearHomeRowItemBinding.bindToggle(
        isEnabled: Boolean?,
        onSwitchChanged: (Boolean) -> Unit,
    ) = apply {
        isEnabled?.let { enabled ->
            patearRowSwitch.show()
            // The old listener is removed first, so setting isChecked from the model does not call
            // onSwitchChanged.
            patearRowSwitch.setOnCheckedChangeListener(null)
            patearRowSwitch.isChecked = enabled
            patearRowSwitch.setOnCheckedChangeListener { _, isChecked ->
                patearToggleContainer.displayedChild = 1
                onSwitchChanged(isChecked)
            }
        } ?: run {
            // A null isEnabled means the row has no switch.
            patearRowSwitch.hide()
        }
    }

    private fun PatearHomeRowItemBinding.applyDisabledState(isDisabled: Boolean) =
        this.apply {
            // Both branches set the overlay and the switch flags, so a recycled holder never keeps
            // the previous row's disabled state.
            if (isDisabled) {
                overlay.show()
                patearRowSwitch.isEnabled = false
                patearRowSwitch.isClickable = false
            } else {
                overlay.hide()
                patearRowSwitch.isEnabled = true
                patearRowSwitch.isClickable = true
            }
        }

    private fun setOnClickProperly(
        isClickable: Boolean,
        onClick: (PatearState) -> Unit,
        state: PatearState,
    ) {
        if (isClickable) {
            rowView.apply {
                isEnabled = true
                this.isClickable = true
                // onClick receives the state captured at this bind.
                setOnClickDebounced {
                    onClick(state)
                }
            }
        } else {
            rowView.apply {
                // Clearing the listener as well as disabling the view keeps a recycled row from
                // firing a click bound for another row.
                setOnClickListener(null)
                isEnabled = false
                this.isClickable = false
            }
        }
    }

    private fun showTooltip(@StringRes tooltipText: Int) =
        binding.patearToggle.post {
            showTooltipAt(itemView.context, tooltipText)
        }

    private fun showTooltipAt(
        context: Context,
        @StringRes tooltipText: Int,
    ) {
        ZalrilioToolTip.create(context)
            .setText(tooltipText)
            .setBackgroundColor(getColor(context, R.color.tooltip_background))
            .setTextColor(getColor(context, R.color.tooltip_text))
            .setArrowPosition(0.94f)
            .setMarginTop(4)
            .show(binding.patearToggle)
    }

    /**
     * These aliases give the binding's layout ids the names used throughout this holder.
     */
    private val PatearHomeRowItemBinding.patearRowSwitch get() = toggleSwitch
    private val PatearHomeRowItemBinding.itemSubtitle get() = subtitleText
    private val PatearHomeRowItemBinding.patearToggle get() = valueText
    private val PatearHomeRowItemBinding.patearToggleContainer get() = valueSwitcher

    companion object {
        /**
         * These keys must match the ones PatearDiffUtil writes into its payload Bundle.
         */
        private const val TOGGLE_CHANGED = "IS_TOGGLE_CHANGED"
        private const val NEW_LABEL = "NEW_LABEL"

        /**
         * The private constructor leaves create as the only way to build a holder from an inflated
         * row view.
         */
        fun create(view: View) = PatearRowViewHolder(view)
    }
}
