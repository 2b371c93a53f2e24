/*
 * Presents a titled section as one RecyclerView row. The title and an AvailableInsuranceAdapter
 * are fixed at construction and handed to a LayoutAvailableInsuranceViewHolder on bind. Changing
 * the title or the inner adapter means building a new instance of this adapter.
 */
package com.zalrilio.android.insurances.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrilio.android.insurances.databinding.LayoutAvailableInsuranceBinding
import com.zalrilio.android.insurances.home.ui.holder.LayoutAvailableInsuranceViewHolder

class LayoutAvailableInsuranceAdapter(private val title: String, private val availableInsuranceAdapter: AvailableInsuranceAdapter) :
    RecyclerView.Adapter<LayoutAvailableInsuranceViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LayoutAvailableInsuranceViewHolder {
        // Inflated against the parent without attaching, as RecyclerView requires for item views.
        val layoutAvailableInsuranceBinding =
            LayoutAvailableInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LayoutAvailableInsuranceViewHolder(layoutAvailableInsuranceBinding)
    }

    override fun onBindViewHolder(holder: LayoutAvailableInsuranceViewHolder, position: Int) {
        // Each bind passes the same inner adapter instance, so rebinding reuses it instead of
        // creating a new one.
        holder.bind(title, availableInsuranceAdapter)
    }

    override fun getItemCount(): Int {
        // Always one row: the whole section.
        return 1
    }

}
