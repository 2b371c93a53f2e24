/*
 * Shows hiring requirements: the heading takes item.title, and requirementsList gets a new
 * InsuranceRequiredItemView for each entry in item.items.
 */
package com.zalrilio.android.insurances.purchase.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.insurances.databinding.InsuranceHiringRequirementsBinding
import com.zalrilio.android.insurances.purchase.model.InsuranceHiringRequirements
import com.zalrilio.android.insurances.purchase.ui.view.InsuranceRequiredItemView

/**
 * Binds and displays the required insurance items
 *
 */
class InsuranceHiringRequirementsViewHolder(
    private val binding: InsuranceHiringRequirementsBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InsuranceHiringRequirements) {
        binding.headingText.text = item.title
        // Emptied first so a recycled holder does not keep rows from its earlier item; with an
        // empty items list only the heading remains.
        binding.requirementsList.removeAllViews()
        item.items.forEach { title ->
            InsuranceRequiredItemView(binding.root.context).apply {
                setItemText(title)
            }.let { binding.requirementsList.addView(it) }
        }
    }
}
