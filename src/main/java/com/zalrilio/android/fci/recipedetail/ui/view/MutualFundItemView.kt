/*
 * Shows one fund of a recipe as a clickable row. The layout is inflated and attached to this view
 * on construction, and bind then fills in the fund name, the icon, the participation percentage
 * and a combined delay-and-rent line. A click on the row hands the fund id back to the caller.
 * Nothing is shown until bind has been called.
 */
package com.zalrilio.android.fci.recipedetail.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.core.ui.extensions.appendColorResText
import com.zalrilio.android.core.ui.extensions.appendColoredString
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.fci.R.string
import com.zalrilio.android.fci.databinding.ViewMutualFundItemBinding
import com.zalrilio.android.fci.recipedetail.data.dto.RecipeDetail

class MutualFundItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ViewMutualFundItemBinding = ViewMutualFundItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Joins the formatted delay and the rent title resource with a space, both coloured
     * text_primary; a delay of 2 days passes 48 to the format string.
     */
    private fun buildDelayAndRentText(redemptionDelay: Int, rent: Int): Spannable {
        // The redemption delay is given in days and shown in hours.
        return SpannableStringBuilder().appendColoredString(
            context,
            color.text_primary,
            context.getString(string.fci_redemption_hours, redemptionDelay * 24)
        ).appendSpace().appendColorResText(context, color.text_primary, rent)
    }

    fun bind(recipeDetail: RecipeDetail, itemClick: (String) -> Unit) {
        binding.thirdText.text = recipeDetail.mutualFund.name
        binding.photoView.setImageFromUrl(recipeDetail.mutualFund.iconUrl)
        // The percentage is converted to a String before formatting, so the resource must take a
        // string argument.
        binding.firstText.text = context.getString(string.fci_participation_percentage, recipeDetail.participationPercentage.toString())
        binding.secondText.text = buildDelayAndRentText(
            recipeDetail.mutualFund.redemptionDelayDays,
            recipeDetail.mutualFund.rent.title
        )
        // The description is built from the text set just above, so it must come after that
        // assignment.
        binding.secondText.contentDescription = binding.secondText.text.toString().expandAbbreviations()
        // Each bind replaces the previous listener, so a click reports the id of the last bound
        // fund.
        binding.layoutView.setOnClickListener {
            itemClick.invoke(recipeDetail.mutualFund.id)
        }
    }

    companion object
}
