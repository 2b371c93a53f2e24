/*
 * Binds a section row that has a title and a nested list. The AvailableInsuranceAdapter passed in
 * is attached as-is to itemList, so the caller builds and fills that adapter.
 */
package com.zalrilio.android.insurances.home.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.insurances.databinding.LayoutAvailableInsuranceBinding
import com.zalrilio.android.insurances.home.ui.adapter.AvailableInsuranceAdapter

class LayoutAvailableInsuranceViewHolder(
    private val binding: LayoutAvailableInsuranceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        title: String,
        availableInsuranceAdapter: AvailableInsuranceAdapter
    ) {
        binding.titleText.text = title
        binding.itemList.adapter = availableInsuranceAdapter
    }
}
