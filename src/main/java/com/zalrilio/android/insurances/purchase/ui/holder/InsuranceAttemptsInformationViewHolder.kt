/*
 * Fills one attempts-information row: the plain description goes into valueText and the amount,
 * passed through formatCurrencyWithSpacedSymbol, goes into titleText.
 */
package com.zalrilio.android.insurances.purchase.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSpacedSymbol
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.insurances.databinding.InsuranceAttemptsInformationItemBinding
import com.zalrilio.android.insurances.purchase.model.InsuranceAttemptsInformation

class InsuranceAttemptsInformationViewHolder(
    private val binding: InsuranceAttemptsInformationItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(insuranceAttemptsInformation: InsuranceAttemptsInformation) {
        binding.valueText.text = insuranceAttemptsInformation.description
        binding.titleText.text = insuranceAttemptsInformation.amount.formatCurrencyWithSpacedSymbol()
        // Each view also gets a separate spoken label, so screen readers can hear different
        // wording than the visible text.
        binding.valueText.contentDescription = insuranceAttemptsInformation.description.expandAbbreviations()
        // The spoken amount starts from the same formatted string as the visible amount, then goes
        // through translateMovementLabels.
        binding.titleText.contentDescription = insuranceAttemptsInformation.amount.formatCurrencyWithSpacedSymbol().translateMovementLabels()
    }
}
