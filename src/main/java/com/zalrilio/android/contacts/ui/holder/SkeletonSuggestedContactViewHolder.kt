/*
 * Wraps the suggested-contact skeleton layout as a holder, with nothing bound to it.
 */
package com.zalrilio.android.contacts.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.LayoutSkeletonSuggestedContactBinding

class SkeletonSuggestedContactViewHolder(binding: LayoutSkeletonSuggestedContactBinding) :
    RecyclerView.ViewHolder(binding.root)
