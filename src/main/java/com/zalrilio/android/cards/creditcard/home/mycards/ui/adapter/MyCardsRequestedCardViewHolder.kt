/*
 * Binds a card that has been requested, using the same layout as the issued-card row. bind writes
 * the status text and description, draws the artwork, and shows a label chip only when a label
 * exists. The click listener is set again on every bind, and each time it captures that item's
 * delivery. The chip color follows the same contrast rule as in the issued-card holder, but with a
 * lower luminance threshold.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDelivery
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.RequestedCardItem
import com.zalrilio.android.cards.databinding.CreditCardMycardsCardViewholderBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.intuit.sdp.R as SdpR

internal class MyCardsRequestedCardViewHolder(
    view: View,
    private val onClick: (delivery: CreditCardDelivery) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding = CreditCardMycardsCardViewholderBinding.bind(itemView)

    // Uses the fallback color when the background color is lighter than the threshold.
    private fun pickContrastColor(
        backgroundColor: String,
        fallbackColor: String,
        threshold: Double
    ): Int {
        val color = Color.parseColor(backgroundColor)
        // With a threshold of 0.4, a background with luminance 0.45 switches to the logo color
        // here, while the issued-card holder, which uses 0.5, would keep it.
        val light = ColorUtils.calculateLuminance(color) > threshold
        return if (light) {
            Color.parseColor(fallbackColor)
        } else color
    }

    private fun bindChip(card: RequestedCardItem) {
        binding.chip.show()
        // Only a null label hides the chip, so an empty or blank label still shows an empty chip.
        binding.chip.text = card.label

        val foregroundColor = pickContrastColor(
            card.design.backgroundColorHex,
            card.design.centralLogoColorHex,
            0.4,
        )
        val tintColor = ColorUtils.setAlphaComponent(foregroundColor, 32)
        binding.chip.backgroundTintList = ColorStateList.valueOf(tintColor)
        binding.chip.setTextColor(ColorStateList.valueOf(foregroundColor))
    }

    fun bind(card: RequestedCardItem) {
        binding.tvCardTitle.show()
        binding.tvCardTitle.text = card.statusText
        binding.tvCardDetails.text = card.description
        // The artwork is always drawn with ACTIVE status and the larger 6sdp dimension, whatever
        // the delivery state is.
        binding.cardChild.bindCard(card.design, MinimumCreditCardInfo.CreditCardStatus.ACTIVE, SdpR.dimen._6sdp)

        if (card.label != null) {
            bindChip(card)
        } else {
            binding.chip.hide()
        }

        // Replacing the listener on each bind means a tap reports the delivery of the card now
        // shown, not one from an earlier item.
        itemView.setOnClickListener {
            onClick(card.delivery)
        }
    }

    companion object {
        const val MAX_VISIBLE_CARDS = 8
    }
}
