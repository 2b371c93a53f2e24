/*
 * Fills the header row with an icon and a title. Both are resource ids taken from
 * InsuranceHomeHeader, and the title string is resolved through the title view's context.
 */
package com.zalrilio.android.insurances.home.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.insurances.databinding.InsuranceHomeHeaderBinding
import com.zalrilio.android.insurances.home.model.InsuranceHomeHeader

class InsuranceHomeHeaderViewHolder(
    private val binding: InsuranceHomeHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(insuranceHomeHeader: InsuranceHomeHeader) = binding.apply {
        iconImage.setImageResource(insuranceHomeHeader.icon)
        titleText.text = titleText.context.getString(insuranceHomeHeader.title)
    }
}
