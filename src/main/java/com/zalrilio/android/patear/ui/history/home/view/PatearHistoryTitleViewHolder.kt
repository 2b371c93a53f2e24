/*
 * Shows a section heading in the history list. The binding is created once per holder, and each
 * bind call only copies the model's title into titleText.
 */
package com.zalrilio.android.patear.ui.history.home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.patear.databinding.PatearHistoryHomeTitleViewholderBinding
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeTitleItem

class PatearHistoryTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = PatearHistoryHomeTitleViewholderBinding.bind(itemView)
    fun bind(model: PatearHistoryHomeTitleItem) {
        binding.titleText.text = model.title
    }
}
