/*
 * Shows a single placeholder row for a contact's own accounts. The adapter reports one item,
 * inflates the skeleton layout once per holder and binds no data to it.
 */
package com.zalrilio.android.contacts.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.LayoutSkeletonContactOwnAccountsBinding
import com.zalrilio.android.contacts.ui.holder.SkeletonContactOwnAccountsViewHolder

/**
 * An adapter whose purpose is to provide a skeleton contact own accounts layout.
 */
class SkeletonContactOwnAccountsAdapter :
    RecyclerView.Adapter<SkeletonContactOwnAccountsViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SkeletonContactOwnAccountsViewHolder {
        // Passing false for attachToParent lets the RecyclerView attach the inflated row itself;
        // attaching here would add the view twice.
        val binding = LayoutSkeletonContactOwnAccountsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return SkeletonContactOwnAccountsViewHolder(binding)
    }

    /**
     * Nothing to bind, because the placeholder layout carries no data.
     */
    override fun onBindViewHolder(
        holder: SkeletonContactOwnAccountsViewHolder,
        position: Int,
    ) = Unit

    override fun getItemCount(): Int = 1
}
