/*
 * Fills one list row from an InsuranceDetail, showing label and value as given while screen
 * readers get each run through expandAbbreviations.
 */
package com.zalrilio.android.insurances.detail.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.insurances.databinding.InsuranceDetailItemBinding
import com.zalrilio.android.insurances.detail.model.InsuranceDetail

class InsuranceDetailViewHolder(private val binding: InsuranceDetailItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(insuranceDetail: InsuranceDetail) = binding.apply {
        valueText.text = insuranceDetail.value
        labelText.text = insuranceDetail.label

        // Only the spoken descriptions are expanded, and the visible text stays unchanged.
        valueText.contentDescription = insuranceDetail.value.expandAbbreviations()
        labelText.contentDescription = insuranceDetail.label.expandAbbreviations()
    }
}
