/*
 * Renders a covered-events card: a title, plus one InsuranceRequiredItemView that bind creates for
 * each entry in item.items and adds to eventsContainer.
 */
package com.zalrilio.android.insurances.purchase.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.insurances.databinding.InsuranceCoveredEventsBinding
import com.zalrilio.android.insurances.purchase.model.InsuranceCoveredEvents
import com.zalrilio.android.insurances.purchase.ui.view.InsuranceRequiredItemView

class InsuranceCoveredEventsViewHolder(private val binding: InsuranceCoveredEventsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InsuranceCoveredEvents) {
        binding.titleText.text = item.title
        // Cleared first so a recycled holder does not keep rows from its earlier item; with an
        // empty items list only the title remains.
        binding.eventsContainer.removeAllViews()
        item.items.forEach { title ->
            InsuranceRequiredItemView(binding.root.context).apply {
                setItemText(title)
            }.let {
                binding.eventsContainer.addView(it)
            }
        }
    }
}
