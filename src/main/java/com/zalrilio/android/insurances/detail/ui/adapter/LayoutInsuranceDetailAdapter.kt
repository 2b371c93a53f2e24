/*
 * Shows a titled insurance-detail section as a RecyclerView adapter with a single row. It inflates
 * one LayoutInsuranceDetailBinding and, on each bind, hands the title and a second adapter,
 * InsuranceDetailAdapter, to the view holder, which decides how both are displayed.
 */
package com.zalrilio.android.insurances.detail.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.insurances.databinding.LayoutInsuranceDetailBinding
import com.zalrilio.android.insurances.detail.ui.holder.LayoutInsuranceDetailViewHolder

class LayoutInsuranceDetailAdapter(
    private val title: String,
    private val insuranceDetailAdapter: InsuranceDetailAdapter
) : RecyclerView.Adapter<LayoutInsuranceDetailViewHolder>() {

    /**
     * Always one row, whatever the title or the nested adapter holds, so the position argument in
     * binding is never used.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutInsuranceDetailViewHolder {
        val binding = LayoutInsuranceDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LayoutInsuranceDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LayoutInsuranceDetailViewHolder, position: Int) {
        holder.bind(title, insuranceDetailAdapter)
    }
}
