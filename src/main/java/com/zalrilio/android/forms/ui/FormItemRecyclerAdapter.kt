/*
 * Single-choice list adapter that highlights the tapped row by setting isSelected on its container
 * and on its second text view. A tap only records the new position, and refreshSelection then
 * rebinds the old and new rows so the highlight moves.
 */
package com.zalrilio.android.forms.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.models.interfaces.SimpleDisplayableItem
import com.zalrilio.android.core.ui.adapters.SimpleRecyclerAdapter
import com.zalrilio.android.forms.databinding.UniqueOptionBinding

class FormItemRecyclerAdapter<T>(
    list: List<SimpleDisplayableItem>,
    listener: (T) -> Unit,
    layoutRes: Int? = null,
    simpleViewHolderResId: Int? = null
) : SimpleRecyclerAdapter<T>(
    items = list, listener = listener,
    layoutRes = layoutRes,
    simpleViewHolderResId = simpleViewHolderResId
) {
    /**
     * Row that was highlighted at the last refresh; -1 means none.
     */
    private var previousPosition = -1
    var selectedPosition = -1

    override fun createSimpleViewHolder(itemView: View): FormItemSimpleViewHolder {
        return FormItemSimpleViewHolder(itemView)
    }

    /**
     * Must run after selectedPosition changes. It rebinds the prior row to clear its highlight and
     * the new row to set it, then remembers the new row for the next call.
     */
    fun refreshSelection() {
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
        previousPosition = selectedPosition
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val isSelected = position == selectedPosition
        if (holder is FormItemRecyclerAdapter<*>.FormItemSimpleViewHolder) {
            holder.binding.constraintLayout.isSelected = isSelected
            holder.binding.secondTextView.isSelected = isSelected
        }
    }

    inner class FormItemSimpleViewHolder(view: View) : SimpleViewHolder(view) {
        val binding = UniqueOptionBinding.bind(view)

        override fun onItemClick() {
            selectedPosition = bindingAdapterPosition
        }
    }

}
