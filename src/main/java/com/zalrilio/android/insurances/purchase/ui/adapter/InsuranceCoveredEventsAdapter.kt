/*
 * Renders a list of covered events with ListAdapter. It compares each newly submitted list with
 * the previous one through InsuranceCoveredEventsDiffCallback.callback off the main thread, then
 * dispatches only the rows that changed.
 */
package com.zalrilio.android.insurances.purchase.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zalrilio.android.insurances.databinding.InsuranceCoveredEventsBinding
import com.zalrilio.android.insurances.purchase.model.InsuranceCoveredEvents
import com.zalrilio.android.insurances.purchase.ui.holder.InsuranceCoveredEventsViewHolder

class InsuranceCoveredEventsAdapter :
    ListAdapter<InsuranceCoveredEvents, InsuranceCoveredEventsViewHolder>(
        InsuranceCoveredEventsDiffCallback.callback
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = InsuranceCoveredEventsViewHolder(
        InsuranceCoveredEventsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * getItem reads from the list last passed to submitList. The row count also comes from that
     * list, which is why there is no getItemCount override.
     */
    override fun onBindViewHolder(holder: InsuranceCoveredEventsViewHolder, position: Int) {
        val coveredEvent = getItem(position)
        holder.bind(coveredEvent)
    }
}
