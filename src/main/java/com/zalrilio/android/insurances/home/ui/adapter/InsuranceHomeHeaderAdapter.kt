/*
 * Renders a single header row in a RecyclerView. It inflates one InsuranceHomeHeaderBinding, wraps
 * it in an InsuranceHomeHeaderViewHolder, and binds the InsuranceHomeHeader given at construction
 * to it.
 */
package com.zalrilio.android.insurances.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrilio.android.insurances.databinding.InsuranceHomeHeaderBinding
import com.zalrilio.android.insurances.home.model.InsuranceHomeHeader
import com.zalrilio.android.insurances.home.ui.holder.InsuranceHomeHeaderViewHolder

class InsuranceHomeHeaderAdapter(private val insuranceHomeHeader: InsuranceHomeHeader) :
    RecyclerView.Adapter<InsuranceHomeHeaderViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InsuranceHomeHeaderViewHolder {
        // The parent is passed so the item view gets layout params from the RecyclerView.
        // attachToRoot is false because RecyclerView attaches item views itself.
        val insuranceHomeHeaderBinding =
            InsuranceHomeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InsuranceHomeHeaderViewHolder(insuranceHomeHeaderBinding)
    }

    override fun onBindViewHolder(holder: InsuranceHomeHeaderViewHolder, position: Int) {
        // The position is not used. With a count of one it can only be 0, and the same model is
        // bound every time.
        holder.bind(insuranceHomeHeader)
    }

    override fun getItemCount(): Int {
        // Fixed at one, so the header appears exactly once.
        return 1
    }

}
