/*
 * Shows the my-cards list as a RecyclerView adapter over headers, cards, requested cards and a
 * loading placeholder. getItemViewType maps each MyCardsItem subtype to a number, and
 * onCreateViewHolder turns that number into the matching view holder. onBindViewHolder then casts
 * the item back to its subtype. updateItems swaps the backing list and uses the two private
 * comparison helpers to let DiffUtil work out the changes. Clicks go out through the three
 * callbacks passed to the constructor.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDelivery
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardInfo
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardsItem

internal class CreditCardMyCardsAdapter(
    items: List<MyCardsItem>,
    private val onHeaderClick: (MyCardsItem.Header) -> Unit,
    private val onCardClick: (MyCardInfo) -> Unit,
    private val onDeliveryClick: (CreditCardDelivery) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    /**
     * Private mutable copy of the constructor list, so updateItems can clear and refill it without
     * changing the caller's list.
     */
    private val items = items.toMutableList()

    /**
     * Checks full equality within each subtype. Items of different subtypes never match, and two
     * loading placeholders always do. updateItems uses this as the content check.
     */
    private fun isSameItem(oldItem: MyCardsItem, newItem: MyCardsItem): Boolean {
        return when {
            oldItem is MyCardsItem.Header && newItem is MyCardsItem.Header ->
                oldItem == newItem

            oldItem is MyCardsItem.Card && newItem is MyCardsItem.Card ->
                oldItem == newItem

            oldItem is MyCardsItem.RequestedCard && newItem is MyCardsItem.RequestedCard ->
                oldItem == newItem

            oldItem is MyCardsItem.LoadingCard && newItem is MyCardsItem.LoadingCard -> true

            else -> false
        }
    }

    /**
     * Compares only identity keys: header titles, card ids, or the delivery's cardId for requested
     * cards. updateItems uses this as the item check. A card that keeps its id but changes other
     * fields is therefore treated as the same item with new content, and it is rebound in place.
     */
    private fun hasSameContent(oldItem: MyCardsItem, newItem: MyCardsItem): Boolean {
        return when {
            oldItem is MyCardsItem.Header && newItem is MyCardsItem.Header ->
                oldItem.title == newItem.title

            oldItem is MyCardsItem.Card && newItem is MyCardsItem.Card ->
                oldItem.info.cardId == newItem.info.cardId

            oldItem is MyCardsItem.RequestedCard && newItem is MyCardsItem.RequestedCard ->
                oldItem.card.delivery.cardId == newItem.card.delivery.cardId

            oldItem is MyCardsItem.LoadingCard && newItem is MyCardsItem.LoadingCard -> true

            else -> false
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * These numbers must match the branches of onCreateViewHolder. For example, a RequestedCard
     * returns 2, which creates a MyCardsRequestedCardViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is MyCardsItem.Card -> 1

            is MyCardsItem.Header -> 0

            is MyCardsItem.RequestedCard -> 2

            is MyCardsItem.LoadingCard -> 3
        }
    }

    fun updateItems(newItems: List<MyCardsItem>) {
        // Snapshot of the current list taken before clearing, because items is changed in place
        // and DiffUtil still needs the old contents.
        val oldItems = mutableListOf<MyCardsItem>().apply { addAll(this@CreditCardMyCardsAdapter.items) }
        items.clear()
        items.addAll(newItems)

        // calculateDiff runs on the calling thread and, with the default settings, also detects
        // moved items.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size
            override fun getNewListSize(): Int = newItems.size

            // Items are matched by their identifiers
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return hasSameContent(oldItems[oldItemPosition], newItems[newItemPosition])
            }

            // Contents are compared by full equality
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return isSameItem(oldItems[oldItemPosition], newItems[newItemPosition])
            }
        })

        // This is dispatched after items already holds the new list, so any binds triggered by the
        // notifications read the new data.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Each cast relies on the view-type mapping. If a position held a different subtype than its
     * holder expects, the cast would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyCardsHeaderViewHolder -> holder.bind(items[position] as MyCardsItem.Header)
            is MyCardsCardViewHolder -> (items[position] as MyCardsItem.Card).also {
                holder.bind(it.info, it.cta)
            }

            is MyCardsRequestedCardViewHolder -> holder.bind((items[position] as MyCardsItem.RequestedCard).card)
            is MyCardsLoadingCardViewHolder -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> MyCardsHeaderViewHolder(
                inflater.inflate(R.layout.item_my_cards_header, parent, false),
                onHeaderClick,
            )

            1 -> MyCardsCardViewHolder(
                inflater.inflate(R.layout.item_my_cards_card, parent, false),
                onCardClick,
            )

            // Requested cards reuse the card layout but get their own holder and the delivery
            // callback.
            2 -> MyCardsRequestedCardViewHolder(
                inflater.inflate(R.layout.item_my_cards_card, parent, false),
                onDeliveryClick,
            )

            // The loading holder takes no callback, and onBindViewHolder gives it no data.
            3 -> MyCardsLoadingCardViewHolder(
                inflater.inflate(R.layout.item_my_cards_loading_card, parent, false),
            )

            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }
}
