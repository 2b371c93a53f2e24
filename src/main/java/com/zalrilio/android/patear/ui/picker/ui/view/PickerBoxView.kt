/*
 * PickerBoxView is a card for one pickable date that fills itself with the date-box layout and
 * restyles itself from a model. bind copies the model's text and day/month into the child views,
 * then applySelection swaps the card background, the text highlight, the text colour and the check
 * icon based on isSelected. Each call builds new drawables, so the view keeps no selection state
 * of its own.
 */
package com.zalrilio.android.patear.ui.picker.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.getColorWithAlpha
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.makeInvisible
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.fadeIn
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withSolidColor
import com.zalrilio.android.coreui.view.util.withSolidColorRes
import com.zalrilio.android.coreui.view.util.withStroke
import com.zalrilio.android.patear.databinding.LayoutPickDateBoxBinding
import com.zalrilio.android.patear.ui.picker.model.PatearPickDateModel
import com.intuit.sdp.R.dimen

class PickerBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Inflating with attachToRoot true adds the layout's views directly as children of this
     * LinearLayout.
     */
    private val binding = LayoutPickDateBoxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val margin = context.resources.getDimensionPixelSize(dimen._5sdp)
        // Zero width with weight 1 makes sibling boxes in a horizontal parent share the width
        // equally, each with the same left and right margin.
        layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
            setMargins(margin, 0, margin, 0)
        }
    }

    // The ShapeType ordinal is used as the GradientDrawable shape constant.
    private fun buildTextHighlight(): GradientDrawable =
        GradientDrawable().apply { setShape(ShapeType.RECTANGLE.ordinal) }
            .withCornerRadius(context, dimen._8sdp)
            .withSolidColor(context.getColorWithAlpha(R.color.selected_accent, 35))

    /**
     * The unselected card has the same rounded shape as the selected one, with neutral fill and a
     * one-unit border in the default border colour.
     */
    private fun buildDefaultBackground(): GradientDrawable =
        GradientDrawable().apply { setShape(ShapeType.RECTANGLE.ordinal) }
            .withCornerRadius(context, dimen._22sdp)
            .withSolidColorRes(context, R.color.default_background)
            .withStroke(context, dimen._1sdp, context.getColorCompat(R.color.default_border))

    /**
     * The selected stroke uses the same accent as the text highlight and text colour, so the
     * border, label and tint match.
     */
    private fun buildSelectedBackground(): GradientDrawable =
        GradientDrawable().apply { setShape(ShapeType.RECTANGLE.ordinal) }
            .withCornerRadius(context, dimen._22sdp)
            .withSolidColorRes(context, R.color.selected_background)
            .withStroke(context, dimen._1sdp, context.getColorCompat(R.color.selected_accent))

    /**
     * monthText shows the model's charges, while the month itself goes to the calendar view
     * together with the day.
     */
    fun bind(model: PatearPickDateModel) {
        with(binding) {
            monthText.text = model.charges
            calendar.bindDayAndMonth(model.day, model.shortMonth)
            applySelection(model.isSelected)
        }
    }

    /**
     * Every view is set in both branches, so a box that was selected is fully reset when it is
     * bound again as unselected.
     */
    private fun applySelection(isSelected: Boolean) = binding.apply {
        background = if (isSelected) buildSelectedBackground() else buildDefaultBackground()
        monthText.background = if (isSelected) buildTextHighlight() else null
        monthText.setTextColor(
            context.getColorCompat(if (isSelected) R.color.selected_accent else R.color.default_text)
        )
        if (isSelected) checkBoxSelected.fadeIn() else checkBoxSelected.makeInvisible()
    }

    /**
     * Local alias so the selection code can refer to iconImage as the check mark.
     */
    private val LayoutPickDateBoxBinding.checkBoxSelected get() = iconImage

    companion object {
        const val DEFAULT_FLAGS = 8
    }
}
