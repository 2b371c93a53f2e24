/*
 * Displays one InsuranceHeader as a single RecyclerView row, passing the header from the
 * constructor to the holder's bind on each bind.
 */
package com.zalrilio.android.insurances.purchase.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrilio.android.insurances.databinding.LayoutInsuranceHeaderBinding
import com.zalrilio.android.insurances.purchase.model.InsuranceHeader
import com.zalrilio.android.insurances.purchase.ui.holder.InsuranceHeaderViewHolder

class InsuranceHeaderAdapter(insuranceHeader: InsuranceHeader) :
    RecyclerView.Adapter<InsuranceHeaderViewHolder>() {

    /**
     * There is no way to replace the header here, so a new header needs a new adapter.
     */
    private val header = insuranceHeader

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = InsuranceHeaderViewHolder(
        LayoutInsuranceHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: InsuranceHeaderViewHolder, position: Int) {
        holder.bind(header)
    }

    /**
     * One row only, so position is always 0.
     */
    override fun getItemCount() = 1
}
