/*
 * Wraps a purchased-insurance section in a single RecyclerView row. The title and
 * PurchasedInsuranceAdapter are held as constructor fields and handed unchanged to a
 * LayoutPurchasedInsuranceViewHolder each time it binds. This mirrors the available-insurance
 * section adapter, differing only in its binding, holder and inner adapter types.
 */
package com.zalrilio.android.insurances.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrilio.android.insurances.databinding.LayoutPurchasedInsuranceBinding
import com.zalrilio.android.insurances.home.ui.holder.LayoutPurchasedInsuranceViewHolder

class LayoutPurchasedInsuranceAdapter(
    private val title: String,
    private val purchasedInsuranceAdapter: PurchasedInsuranceAdapter
) :
    RecyclerView.Adapter<LayoutPurchasedInsuranceViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LayoutPurchasedInsuranceViewHolder {
        // The parent supplies layout params, and attachToRoot stays false so RecyclerView can add
        // the view itself.
        val layoutPurchasedInsuranceBinding =
            LayoutPurchasedInsuranceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return LayoutPurchasedInsuranceViewHolder(layoutPurchasedInsuranceBinding)
    }

    override fun onBindViewHolder(holder: LayoutPurchasedInsuranceViewHolder, position: Int) {
        // The position is not used. The one row always receives this title and the same inner
        // adapter.
        holder.bind(title, purchasedInsuranceAdapter)
    }

    override fun getItemCount(): Int {
        // Constant one, so the section shows once.
        return 1
    }


}
