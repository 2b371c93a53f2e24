/*
 * Builds one row holding a title and an InsuranceAttemptsInformationAdapter, passing both to the
 * holder's bind. The nested adapter is created by the caller and only forwarded here.
 */
package com.zalrilio.android.insurances.purchase.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrilio.android.insurances.databinding.LayoutInsuranceCoverageBinding
import com.zalrilio.android.insurances.purchase.ui.holder.LayoutInsuranceCoverageViewHolder

class LayoutInsuranceCoverageAdapter(
    title: String,
    insuranceAttemptsInformationAdapter: InsuranceAttemptsInformationAdapter
) : RecyclerView.Adapter<LayoutInsuranceCoverageViewHolder>() {

    private val titleText = title
    /**
     * The same inner adapter instance is passed on every bind, so its state outlives any rebinding
     * of the outer row.
     */
    private val attemptsInformationAdapter = insuranceAttemptsInformationAdapter

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = LayoutInsuranceCoverageViewHolder(
        LayoutInsuranceCoverageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: LayoutInsuranceCoverageViewHolder, position: Int) {
        holder.bind(titleText, attemptsInformationAdapter)
    }

    /**
     * A single row carrying both the title and the nested adapter.
     */
    override fun getItemCount() = 1
}
