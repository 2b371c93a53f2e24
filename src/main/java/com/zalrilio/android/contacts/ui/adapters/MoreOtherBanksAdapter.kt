/*
 * Renders one row bound to the integer count given at construction; the adapter has no click
 * handling of its own.
 */
package com.zalrilio.android.contacts.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.MoreOtherBanksItemBinding
import com.zalrilio.android.contacts.ui.holder.MoreOtherBanksViewHolder

class MoreOtherBanksAdapter(private val countOtherBanks: Int) :
    RecyclerView.Adapter<MoreOtherBanksViewHolder>() {

    override fun onBindViewHolder(holder: MoreOtherBanksViewHolder, position: Int) {
        // The count is fixed for the adapter's whole life; showing a different count needs a new
        // adapter.
        holder.bind(countOtherBanks)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreOtherBanksViewHolder {
        return MoreOtherBanksViewHolder(
            MoreOtherBanksItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount() = 1
}
