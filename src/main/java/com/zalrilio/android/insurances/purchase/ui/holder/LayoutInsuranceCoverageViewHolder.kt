/*
 * Binds a coverage section: a title plus a nested list whose adapter comes from the caller, so
 * this holder creates no adapter of its own.
 */
package com.zalrilio.android.insurances.purchase.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.insurances.databinding.LayoutInsuranceCoverageBinding
import com.zalrilio.android.insurances.purchase.ui.adapter.InsuranceAttemptsInformationAdapter

class LayoutInsuranceCoverageViewHolder(
    private val binding: LayoutInsuranceCoverageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        title: String,
        insuranceAttemptsInformationAdapter: InsuranceAttemptsInformationAdapter
    ) {
        binding.titleText.text = title
        // Screen readers hear the title with its abbreviations expanded, while the visible text
        // keeps the short form.
        binding.titleText.contentDescription = title.expandAbbreviations()
        binding.list.adapter = insuranceAttemptsInformationAdapter
    }
}
