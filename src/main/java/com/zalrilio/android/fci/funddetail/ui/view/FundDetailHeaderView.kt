/*
 * Header for a fund detail screen. bindFund fills the name, logo, subtitle and percentage and
 * wires two click callbacks, while setSelectButtonVisible toggles the action button on its own, so
 * the two calls can come in either order.
 */
package com.zalrilio.android.fci.funddetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.fci.databinding.FundDetailHeaderBinding

class FundDetailHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private val binding = FundDetailHeaderBinding.inflate(LayoutInflater.from(context), this)

    fun bindFund(
        monthlyAverage: Double,
        fundName: String,
        fundRent: Int,
        iconUrl: String,
        onClick: () -> Unit,
        onInfoClick: () -> Unit
    ) {
        binding.titleText.text = fundName
        binding.logoImage.setImageFromUrl(iconUrl)
        // fundRent is passed to setText as an Int, not turned into a String first.
        binding.subtitleText.setText(fundRent)
        binding.percentageText.setPercentage(monthlyAverage)
        binding.actionButton.setOnClickListener { onClick() }
        // Taps on the value text, not on the action button, run onInfoClick.
        binding.valueText.setOnClickListener { onInfoClick() }
    }

    /**
     * Passing true hides the action button and false shows it again.
     */
    fun setSelectButtonVisible(isFromRecipe: Boolean) {
        if (isFromRecipe) {
            binding.actionButton.hide()
        } else {
            binding.actionButton.show()
        }
    }

}
