/*
 * Wraps the contact skeleton layout as a holder with no data binding or listeners.
 */
package com.zalrilio.android.contacts.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.LayoutSkeletonContactBinding

class SkeletonContactViewHolder(binding: LayoutSkeletonContactBinding) :
    RecyclerView.ViewHolder(binding.root)
