/*
 * PickerSimulationRowView is a full-width horizontal row that shows one title and description pair
 * from a simulation detail. bind copies both strings into the row and colours the description with
 * the model's colour resource.
 */
package com.zalrilio.android.patear.ui.picker.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.patear.databinding.LayoutPickSimulationRowBinding
import com.zalrilio.android.patear.ui.picker.model.PatearPickerSimulationDetail
import com.intuit.sdp.R.dimen

class PickerSimulationRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val binding = LayoutPickSimulationRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The row fills the parent's width, with a vertical margin of _8sdp above and below it, so
        // stacked rows keep an even gap.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            val padding = context.resources.getDimensionPixelSize(dimen._8sdp)
            setMargins(0, padding, 0, padding)
        }
        orientation = HORIZONTAL
    }

    /**
     * valueText gets the title and labelText the description. descriptionColor is treated as a
     * colour resource ID and is resolved through getColorCompat before it is applied.
     */
    fun bind(model: PatearPickerSimulationDetail) = binding.apply {
        valueText.text = model.title
        labelText.text = model.description
        labelText.setTextColor(context.getColorCompat(model.descriptionColor))
    }
}
