/*
 * Lists purchase requirements with ListAdapter, diffing submitted lists through
 * InsurancePurchaseRequirementDiffCallback.callback. Two callbacks are given at construction: one
 * receives an InsurancePurchaseRequirement and one a possibly null String. Both are handed to each
 * holder on bind, so the holder decides when to invoke them.
 */
package com.zalrilio.android.insurances.purchase.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zalrilio.android.insurances.databinding.InsurancePurchaseRequirementItemBinding
import com.zalrilio.android.insurances.purchase.model.InsurancePurchaseRequirement
import com.zalrilio.android.insurances.purchase.ui.holder.InsurancePurchaseRequirementViewHolder

class InsurancePurchaseRequirementAdapter(
    onCheckRequirement: (InsurancePurchaseRequirement) -> Unit,
    onClickPdfUrl: (String?) -> Unit
) : ListAdapter<InsurancePurchaseRequirement, InsurancePurchaseRequirementViewHolder>(
    InsurancePurchaseRequirementDiffCallback.callback
) {

    private val onCheckRequirementCallback = onCheckRequirement
    /**
     * Typed to take String?, so whatever handles it must cope with null.
     */
    private val onClickPdfUrlCallback = onClickPdfUrl

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = InsurancePurchaseRequirementViewHolder(
        InsurancePurchaseRequirementItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: InsurancePurchaseRequirementViewHolder, position: Int) {
        // Every bind passes the same two callbacks; only the item differs by position.
        val requirement = getItem(position)
        holder.bind(requirement, onCheckRequirementCallback, onClickPdfUrlCallback)
    }
}
