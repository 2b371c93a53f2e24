/*
 * Fills a description item's title and body text views straight from the model, with no formatting
 * and no separate accessibility text; each bind overwrites both.
 */
package com.zalrilio.android.insurances.purchase.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.insurances.databinding.InsuranceDescriptionItemBinding
import com.zalrilio.android.insurances.purchase.model.InsuranceDescription

/**
 * Binds the insurance description.
 */
internal class InsuranceDescriptionViewHolder(
    private val binding: InsuranceDescriptionItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(insuranceDescription: InsuranceDescription) {
        binding.bodyText.text = insuranceDescription.body
        binding.titleText.text = insuranceDescription.title
    }
}
