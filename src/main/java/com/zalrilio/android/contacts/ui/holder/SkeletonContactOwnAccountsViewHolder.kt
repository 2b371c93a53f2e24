/*
 * Placeholder holder that only wraps the skeleton layout for an own-accounts row and has no bind
 * step.
 */
package com.zalrilio.android.contacts.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.LayoutSkeletonContactOwnAccountsBinding

class SkeletonContactOwnAccountsViewHolder(binding: LayoutSkeletonContactOwnAccountsBinding) :
    RecyclerView.ViewHolder(binding.root)
