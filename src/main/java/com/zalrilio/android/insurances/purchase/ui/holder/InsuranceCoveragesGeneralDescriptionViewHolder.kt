/*
 * Shows the general coverages description in a single text view. bind sets the text unchanged and
 * the content description through expandAbbreviations, so each call fully replaces what a recycled
 * holder showed.
 */
package com.zalrilio.android.insurances.purchase.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.insurances.databinding.LayoutInsuranceCoveragesGeneralDescriptionBinding

class InsuranceCoveragesGeneralDescriptionViewHolder(
    private val binding: LayoutInsuranceCoveragesGeneralDescriptionBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(coveragesGeneralDescription: String) {
        binding.descriptionText.text = coveragesGeneralDescription
        binding.descriptionText.contentDescription = coveragesGeneralDescription.expandAbbreviations()
    }
}
