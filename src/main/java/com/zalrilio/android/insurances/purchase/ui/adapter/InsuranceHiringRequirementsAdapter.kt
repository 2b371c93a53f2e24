/*
 * Lists hiring requirements through ListAdapter. Callers submit a list,
 * InsuranceHiringRequirementsDiffCallback.callback decides which items changed, and each row is
 * inflated once and then rebound with the item at its position.
 */
package com.zalrilio.android.insurances.purchase.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zalrilio.android.insurances.databinding.InsuranceHiringRequirementsBinding
import com.zalrilio.android.insurances.purchase.model.InsuranceHiringRequirements
import com.zalrilio.android.insurances.purchase.ui.holder.InsuranceHiringRequirementsViewHolder

class InsuranceHiringRequirementsAdapter :
    ListAdapter<InsuranceHiringRequirements, InsuranceHiringRequirementsViewHolder>(
        InsuranceHiringRequirementsDiffCallback.callback
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = InsuranceHiringRequirementsViewHolder(
        InsuranceHiringRequirementsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * RecyclerView supplies a position inside the current list, so getItem needs no range check.
     */
    override fun onBindViewHolder(holder: InsuranceHiringRequirementsViewHolder, position: Int) {
        val hiringRequirement = getItem(position)
        holder.bind(hiringRequirement)
    }
}
