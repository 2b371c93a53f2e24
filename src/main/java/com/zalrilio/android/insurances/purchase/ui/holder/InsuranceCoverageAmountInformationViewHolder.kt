/*
 * Shows a coverage amount string in one row. The visible text is used as given, and the content
 * description is run through expandAbbreviations for screen readers.
 */
package com.zalrilio.android.insurances.purchase.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.insurances.databinding.LayoutInsuranceCoverageAmountInformationBinding

class InsuranceCoverageAmountInformationViewHolder(
    private val binding: LayoutInsuranceCoverageAmountInformationBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(coverageAmountInformation: String) {
        binding.amountText.text = coverageAmountInformation
        binding.amountText.contentDescription = coverageAmountInformation.expandAbbreviations()
    }
}

/**
 * Aliases the generated coverageAmountText view so bind can refer to it as amountText.
 */
private val LayoutInsuranceCoverageAmountInformationBinding.amountText get() = coverageAmountText
