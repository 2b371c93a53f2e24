/*
 * Shows a single placeholder contact row in a RecyclerView. The adapter always reports one item,
 * inflates the skeleton layout for it and binds nothing, so the row never changes.
 */
package com.zalrilio.android.contacts.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.LayoutSkeletonContactBinding
import com.zalrilio.android.contacts.ui.holder.SkeletonContactViewHolder

/**
 * An adapter whose purpose is to provide a skeleton contact layout.
 */
class SkeletonContactAdapter : RecyclerView.Adapter<SkeletonContactViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonContactViewHolder {
        val binding = LayoutSkeletonContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SkeletonContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SkeletonContactViewHolder, position: Int) {}

    /**
     * A fixed count of one means exactly one skeleton row is shown, whatever data exists
     * elsewhere.
     */
    override fun getItemCount(): Int = 1
}
