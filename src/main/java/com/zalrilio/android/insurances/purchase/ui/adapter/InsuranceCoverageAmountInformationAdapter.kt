/*
 * Supplies a RecyclerView with exactly one row showing a single coverage-amount text.
 * onCreateViewHolder inflates the row's binding, and every bind pass hands the stored string to
 * the holder's bind.
 */
package com.zalrilio.android.insurances.purchase.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrilio.android.insurances.databinding.LayoutInsuranceCoverageAmountInformationBinding
import com.zalrilio.android.insurances.purchase.ui.holder.InsuranceCoverageAmountInformationViewHolder

class InsuranceCoverageAmountInformationAdapter(insuranceCoverageAmountInformation: String) :
    RecyclerView.Adapter<InsuranceCoverageAmountInformationViewHolder>() {

    /**
     * Kept for the adapter's lifetime with no setter, so changing the text means creating a new
     * adapter.
     */
    private val coverageAmountInformation = insuranceCoverageAmountInformation

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = InsuranceCoverageAmountInformationViewHolder(
        LayoutInsuranceCoverageAmountInformationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: InsuranceCoverageAmountInformationViewHolder, position: Int) {
        holder.bind(coverageAmountInformation)
    }

    /**
     * Fixed at one, so position is always 0 and onBindViewHolder ignores it.
     */
    override fun getItemCount() = 1
}
