/*
 * Binds a section that is built like the available-insurance one: a title plus a nested list. Its
 * PurchasedInsuranceAdapter comes from the caller and is attached unchanged.
 */
package com.zalrilio.android.insurances.home.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.insurances.databinding.LayoutPurchasedInsuranceBinding
import com.zalrilio.android.insurances.home.ui.adapter.PurchasedInsuranceAdapter

class LayoutPurchasedInsuranceViewHolder(
    private val binding: LayoutPurchasedInsuranceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        title: String,
        purchasedInsuranceAdapter: PurchasedInsuranceAdapter
    ) {
        binding.titleText.text = title
        binding.list.adapter = purchasedInsuranceAdapter
    }
}

/**
 * list is an alias for the layout's purchasedList.
 */
private val LayoutPurchasedInsuranceBinding.list get() = purchasedList
