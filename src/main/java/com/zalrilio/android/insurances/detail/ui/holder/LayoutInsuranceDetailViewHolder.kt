/*
 * Binds a titled section whose nested list shows the given adapter, so one holder hosts a group of
 * detail rows.
 */
package com.zalrilio.android.insurances.detail.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.insurances.databinding.LayoutInsuranceDetailBinding
import com.zalrilio.android.insurances.detail.ui.adapter.InsuranceDetailAdapter

class LayoutInsuranceDetailViewHolder(private val binding: LayoutInsuranceDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String, insuranceDetailAdapter: InsuranceDetailAdapter) {
        binding.apply {
            detailText.text = title

            // Setting the adapter on every bind replaces any list a recycled holder showed before.
            detailList.adapter = insuranceDetailAdapter
        }
    }
}
