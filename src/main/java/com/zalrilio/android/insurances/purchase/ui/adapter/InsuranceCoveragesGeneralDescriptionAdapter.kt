/*
 * Shows one general description of coverages as a single-row RecyclerView section. The constructor
 * text is kept and bound into the one inflated holder whenever RecyclerView binds it.
 */
package com.zalrilio.android.insurances.purchase.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrilio.android.insurances.databinding.LayoutInsuranceCoveragesGeneralDescriptionBinding
import com.zalrilio.android.insurances.purchase.ui.holder.InsuranceCoveragesGeneralDescriptionViewHolder

class InsuranceCoveragesGeneralDescriptionAdapter(coveragesGeneralDescription: String) :
    RecyclerView.Adapter<InsuranceCoveragesGeneralDescriptionViewHolder>() {

    /**
     * Set once from the constructor; to show a different description the adapter must be replaced.
     */
    private val coveragesGeneralDescriptionText = coveragesGeneralDescription

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = InsuranceCoveragesGeneralDescriptionViewHolder(
        LayoutInsuranceCoveragesGeneralDescriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: InsuranceCoveragesGeneralDescriptionViewHolder, position: Int) {
        holder.bind(coveragesGeneralDescriptionText)
    }

    /**
     * The row count does not depend on the text, so this section always occupies one row.
     */
    override fun getItemCount() = 1
}
