/*
 * Shows one label and value pair side by side. It has no side padding and the same scaled padding
 * above and below, so vertically stacked rows are spaced evenly.
 */
package com.zalrilio.android.pymespaymentslink.detail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.pymespaymentslink.databinding.PymesPaymentDetailRowViewBinding

internal class PymesPaymentDetailRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = PymesPaymentDetailRowViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val padding = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp)
        setPadding(0, padding, 0, padding)
    }

    /**
     * Writes labelText, while title writes valueText. Both getters return the text currently
     * shown.
     */
    var description: String
        get() = binding.labelText.text.toString()
        set(value) {
            binding.labelText.text = value
        }

    var title: String
        get() = binding.valueText.text.toString()
        set(value) {
            binding.valueText.text = value
        }
}
