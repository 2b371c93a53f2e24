/*
 * Shows a single placeholder row for a suggested contact. The count is fixed at one, and each
 * holder only inflates the skeleton layout and receives no data.
 */
package com.zalrilio.android.contacts.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.LayoutSkeletonSuggestedContactBinding
import com.zalrilio.android.contacts.ui.holder.SkeletonSuggestedContactViewHolder

/**
 * An adapter whose purpose is to provide a skeleton suggested contact layout.
 */
class SkeletonSuggestedContactAdapter :
    RecyclerView.Adapter<SkeletonSuggestedContactViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SkeletonSuggestedContactViewHolder {
        // The parent is passed only so its layout params apply. Passing false leaves attaching the
        // row to the RecyclerView.
        val binding = LayoutSkeletonSuggestedContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return SkeletonSuggestedContactViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SkeletonSuggestedContactViewHolder,
        position: Int,
    ) = Unit

    /**
     * Always one row, so the placeholder never repeats, whatever the parent's size.
     */
    override fun getItemCount(): Int = 1
}
