/*
 * Shows a list of option strings, with a title row first when the title is non-empty, and passes a
 * tapped option plus the title to the listener. getItemViewType makes position 0 the header,
 * onCreateViewHolder picks a holder for each view type, and onBindViewHolder subtracts hasHeader
 * so options are still indexed from zero.
 */
package com.zalrilio.android.core.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ItemSheetOptionBinding
import com.zalrilio.android.core.databinding.LayoutSheetTitleBinding
import com.zalrilio.android.core.ui.fragments.BottomSheetListener

internal class StringAdapter(
    private val options: List<String>,
    private val title: String,
    private val listener: BottomSheetListener?
) : RecyclerView.Adapter<ViewHolder>() {

    private val itemViewType = 1
    private val headerViewType = 2

    /**
     * Offset of the first option row: 1 with a title, 0 without. For example, with a title,
     * position 3 binds options[2].
     */
    val hasHeader: Int
        get() = if (title.isNotEmpty()) 1 else 0

    override fun getItemCount(): Int {
        // One extra row for the header. An empty title gives exactly options.size rows.
        return if (title.isEmpty()) options.size else options.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && title.isNotEmpty()) headerViewType else itemViewType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is HeaderVieWHolder) {
            holder.bindTitle(title)
        } else if (holder is StringViewHolder) {
            holder.bindItem(options[position - hasHeader], listener, title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == itemViewType) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.s_core, parent, false)
            return StringViewHolder(itemView)
        } else if (viewType == headerViewType) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.G, parent, false)
            return HeaderVieWHolder(itemView)
        } else {
            // Only the two view types returned by getItemViewType are expected here. Any other
            // value fails at this point.
            throw RuntimeException("Unkown viewtype $viewType")
        }
    }

    internal class StringViewHolder(private val view: View) : ViewHolder(view) {
        private val binding: ItemSheetOptionBinding = ItemSheetOptionBinding.bind(view)

        fun bindItem(item: String, listener: BottomSheetListener?, title: String) {
            binding.labelView.text = item
            // The click listener is replaced on each bind, so a recycled row reports the item it
            // shows now.
            binding.root.setOnClickListener { view ->
                notifyListener(listener, item, title, view)
            }
        }

        private fun notifyListener(
            listener: BottomSheetListener?,
            item: String,
            title: String,
            view: View
        ) {
            // With a null listener, the tap does nothing.
            listener?.onOptionSelected(item, title)
        }
    }

    internal class HeaderVieWHolder(private val view: View) : ViewHolder(view) {
        private val binding: LayoutSheetTitleBinding = LayoutSheetTitleBinding.bind(view)

        fun bindTitle(item: String) {
            binding.titleText.text = item
        }
    }
}
