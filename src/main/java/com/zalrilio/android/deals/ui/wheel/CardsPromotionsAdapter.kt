/*
 * Feeds an effectively endless horizontal list by wrapping positions around the helper's shuffled
 * card list. When the holder for the chosen final position is bound, the adapter passes that
 * card's image view and drawable to the listener. setFinalPosition only stores the index, so it
 * must be called before that position is bound for the callback to fire.
 */
package com.zalrilio.android.deals.ui.wheel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.deals.R
import com.zalrilio.android.deals.databinding.DealsCardItemBinding

class CardsPromotionsAdapter(
    private val cardsHelper: PromotionalCardsHelper,
    private val listener: CardsPromotionsListener
) : RecyclerView.Adapter<CardsPromotionsAdapter.CardsPromotionsViewHolder>() {
    /**
     * -1 means no final position has been chosen, and it stops every callback.
     */
    private var finalPosition = -1
    class CardsPromotionsViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding = DealsCardItemBinding.bind(itemView)

        fun bind(
            promotionalCard: PromotionalCard,
            finalPosition: Int,
            listener: CardsPromotionsListener
        ) {
            binding.cardImage.setImageResource(promotionalCard.imageRes)
            // The callback fires each time the final position is bound, so it can fire more than
            // once if that item is rebound.
            if (finalPosition != -1 && bindingAdapterPosition == finalPosition) {
                listener.onFinalImageReady(binding.cardImage, promotionalCard.imageRes)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardsPromotionsViewHolder = CardsPromotionsViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.deals_card_item, parent, false)
    )

    override fun onBindViewHolder(holder: CardsPromotionsViewHolder, position: Int) = holder.bind(
        cardsHelper.visibleCards[position % cardsHelper.cardCount], finalPosition, listener
    )

    fun setFinalPosition(position:Int) {
        // Nothing is notified, so holders that are already bound are not rebound by this call.
        finalPosition = position
    }
    /**
     * Int.MAX_VALUE makes the list scroll on effectively without end, so the cards repeat in a
     * loop.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE
}
