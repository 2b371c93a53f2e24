/*
 * Shows a RecyclerView history list that mixes box cells and title cells. Each item's viewType is
 * a layout resource id, so the same id picks the layout to inflate and the holder class.
 * onBindViewHolder then casts the item to the model that fits its holder. ListAdapter diffs each
 * submitted list with PatearHistoryDiffUtilCallback. getSpanSize lets a span-based layout give
 * titles two spans and boxes one.
 */
package com.zalrilio.android.patear.ui.history.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeBoxItem
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeItem
import com.zalrilio.android.patear.ui.history.home.view.PatearHistoryBoxViewHolder
import com.zalrilio.android.patear.ui.history.home.view.PatearHistoryTitleViewHolder
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeTitleItem

class PatearHistoryAdapter(
    private val onItemClick: (PatearHistoryHomeBoxItem) -> Unit
) :
    ListAdapter<PatearHistoryHomeItem, RecyclerView.ViewHolder>(PatearHistoryDiffUtilCallback()) {
    companion object {
        /**
         * The view type constants are layout ids, and they double as the inflate target in
         * onCreateViewHolder.
         */
        val boxViewType = R.layout.patear_history_home_box_viewholder
        val titleViewType = R.layout.patear_history_home_title_viewholder
    }

    /**
     * The item supplies its own viewType, and it must equal one of the two layout ids.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    // Box items take one span, title items take two.
    fun getSpanSize(position: Int): Int {
        return if (getItemViewType(position) == boxViewType) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on an item's viewType matching its class. A mismatch throws
        // ClassCastException.
        when (holder) {
            is PatearHistoryBoxViewHolder ->
                holder.bind(getItem(position) as PatearHistoryHomeBoxItem, onItemClick)

            is PatearHistoryTitleViewHolder ->
                holder.bind(getItem(position) as PatearHistoryHomeTitleItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Any viewType other than boxViewType, including an unknown id, gets a title holder.
        return when (viewType) {
            boxViewType -> PatearHistoryBoxViewHolder(itemView)
            else -> PatearHistoryTitleViewHolder(itemView)
        }
    }
}
