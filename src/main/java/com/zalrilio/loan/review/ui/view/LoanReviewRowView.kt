/*
 * A horizontal row with a label, a value and an optional help icon. Construction inflates the
 * binding into the row, makes it full width and pads it. setDescription and setTitle resolve
 * string resources and set both the text and an accessibility description with abbreviations
 * expanded. setTooltip reveals the icon and wires it to a tooltip.
 */
package com.zalrilio.loan.review.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.zalrilio.android.core.ui.tooltip.ZalrilioToolTip
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.loan.databinding.LoanReviewRowViewBinding
import com.intuit.sdp.R

class LoanReviewRowView
@JvmOverloads
internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LoanReviewRowViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The vertical padding is _12sdp and the horizontal padding is _15sdp, both scaled
        // dimensions from the sdp library.
        val optimalDimen = resources.getDimensionPixelSize(R.dimen._12sdp)
        val sideDimen = resources.getDimensionPixelSize(R.dimen._15sdp)

        setPadding(sideDimen, optimalDimen, sideDimen, optimalDimen)
    }

    // The tooltip is anchored to the help icon, with its arrow placed at position 0.1f.
    private fun showTooltip(tooltipDescription: Int, view: View) {
        ZalrilioToolTip.create(context)
            .setText(tooltipDescription)
            .setArrowPosition(0.1f)
            .show(binding.iconImage)
    }

    /**
     * Shows the help icon and opens a tooltip with [tooltipDescription] when it is clicked.
     * Does nothing if [tooltipDescription] is null.
     */
    fun setTooltip(@StringRes tooltipDescription: Int?) = tooltipDescription?.let {
        // Nothing in this class hides the icon, so a later null call leaves an earlier icon and
        // listener in place.
        binding.iconImage.isVisible = true
        binding.iconImage.setOnClickListener { view -> showTooltip(it, view) }
    }

    fun setDescription(description: Int, descriptionParam: String?) {
        // The description resource is formatted with descriptionParam as its only format argument.
        context.getString(description, descriptionParam).let {
            binding.labelText.text = it
            binding.labelText.contentDescription = it.expandAbbreviations()
        }
    }

    /**
     * Sets the title from a string resource.
     */
    fun setTitle(title: Int) {
        context.getString(title).let {
            binding.valueText.text = it
            binding.valueText.contentDescription = it.expandAbbreviations()
        }
    }

}
