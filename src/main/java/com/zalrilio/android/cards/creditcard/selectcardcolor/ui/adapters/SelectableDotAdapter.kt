/*
 * Shows a row of tinted dots in a RecyclerView, one per card colour, with one drawn as selected. A
 * tap does not move the selection here: the dot hands its colour to the listener, and the
 * highlight only moves when the caller passes that colour to selectColor. setColors redraws every
 * row, while selectColor redraws just the old and new selected rows.
 */
package com.zalrilio.android.cards.creditcard.selectcardcolor.ui.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.selectcardcolor.model.CreditCardColor
import com.zalrilio.android.cards.databinding.SelectableDotItemBinding

class SelectableDotAdapter(private val clicListener: OnSelectableDotListener) : RecyclerView.Adapter<SelectableDotAdapter.Viewholder>() {

    private var colors: MutableList<CreditCardColor> = mutableListOf()
    /**
     * Index into colors; it starts at 0, so the first dot shows as selected before any selectColor
     * call, and setColors does not reset it.
     */
    private var selectedPosition = 0

    interface OnSelectableDotListener {
        fun onColorSelected(cardColor: CreditCardColor)
    }

    inner class Viewholder(private val itemViewBinding: SelectableDotItemBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        init {
            itemViewBinding.dot.setOnClickListener {
                // Position is read at tap time, so the colour matches the row's current place in
                // the list.
                clicListener.onColorSelected(colors[bindingAdapterPosition])
            }
        }

        fun bind(cardColor: CreditCardColor, isSelected: Boolean) {
            val dotResId = if (isSelected) R.drawable.selectable_dot_selected else R.drawable.selectable_dot_unselected
            // Color.parseColor throws IllegalArgumentException when colorHex is not a colour
            // string it recognises.
            itemViewBinding.dot.imageTintList = ColorStateList.valueOf(Color.parseColor(cardColor.colorHex))
            itemViewBinding.dot.setImageResource(dotResId)
        }
    }

    override fun getItemCount() = colors.size

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(colors[position], position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val binding = SelectableDotItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Viewholder(binding)
    }

    fun selectColor(creditCardColor: CreditCardColor) {
        // Matching uses data class equality, so a separate instance with equal fields finds the
        // same row.
        val index = colors.indexOf(creditCardColor)
        // Ignore colors that are not in the list
        if (index == -1) return
        val previous = selectedPosition
        selectedPosition = index
        // Both rows are refreshed so the old dot loses the selected drawable and the new one gains
        // it; when both are the same row, that row is rebound twice.
        notifyItemChanged(previous)
        notifyItemChanged(selectedPosition)
    }

    fun setColors(colors: MutableList<CreditCardColor>) {
        // The caller's list is stored as is, so the dot count follows its current size.
        this.colors = colors
        notifyDataSetChanged()
    }
}
