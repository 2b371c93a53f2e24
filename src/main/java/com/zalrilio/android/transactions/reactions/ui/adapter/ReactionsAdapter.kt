/*
 * Shows a fixed list of reaction types in a RecyclerView, one icon per item, and passes taps to a
 * ReactionsListener. onCreateViewHolder inflates item_reaction into a ReactionsViewHolder, and
 * onBindViewHolder binds the item's text and click handler, then marks it selected when it matches
 * selectedReaction.
 */
package com.zalrilio.android.transactions.reactions.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.databinding.ItemReactionBinding
import com.zalrilio.android.transactions.reactions.model.ReactionType

internal class ReactionsAdapter(
    private val items: List<ReactionType>,
    private val selectedReaction: String?,
    private val listener: ReactionsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reaction, parent, false)
        return ReactionsViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ReactionsViewHolder)?.run {
            bind(items[position], listener)
            // Selection compares the item's string, the same value shown as the icon text, with
            // selectedReaction.
            if (items[position].string == selectedReaction) {
                showSelected()
            }
        }
    }

    /***
     * ViewHolder for reaction item.
     ***/
    class ReactionsViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemReactionBinding.bind(view)

        fun bind(item: ReactionType, listener: ReactionsListener) {
            binding.reactionIcon.textIcon = item.string
            // Each bind replaces the click listener, so a tap reports the reaction currently bound
            // to this holder.
            binding.reactionIcon.setOnClickListener {
                listener.onReactionSelected(item)
            }
        }

        fun showSelected() {
            binding.reactionIcon.select()
        }
    }
}
