/*
 * Binds one card row in a RecyclerView list from a MyCardInfo and an ItemCta. bind stores the card
 * for the click listener set once in init, then fills in the balance, the card artwork, the
 * last-four chip, the limit line and the call-to-action. Each step sets its content and also shows
 * or hides its views, so a reused holder doesn't keep the layout of an earlier item. Because the
 * listener reads the stored card, a tap always reports the card bound most recently, and a tap
 * before the first bind does nothing.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.ItemCta
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardInfo
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardInfo.MyCardBalanceInfo
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardInfo.MyCardLimitAvailableInfo
import com.zalrilio.android.cards.databinding.CreditCardMycardsCardViewholderBinding
import com.zalrilio.android.core.util.extensions.formatCentsPlain
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.intuit.sdp.R as SdpR

internal class MyCardsCardViewHolder(
    view: View,
    private val onClick: (card: MyCardInfo) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding = CreditCardMycardsCardViewholderBinding.bind(itemView)
    /**
     * Null until the first bind and replaced on every later bind; the click listener reads it at
     * tap time.
     */
    private var card: MyCardInfo? = null

    init {
        binding.cardView.setOnClickListener {
            card?.let(onClick)
        }
    }

    // Uses the fallback color when the background color is lighter than the threshold.
    private fun pickContrastColor(
        backgroundColor: String,
        fallbackColor: String,
        threshold: Double
    ): Int {
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, so a bad
        // hex value in the design makes the bind fail.
        val color = Color.parseColor(backgroundColor)
        // calculateLuminance runs from 0.0 for black to 1.0 for white. With a threshold of 0.5, a
        // white background (1.0) selects the fallback, while a black one (0.0) keeps the
        // background color itself.
        val light = ColorUtils.calculateLuminance(color) > threshold
        return if (light) {
            Color.parseColor(fallbackColor)
        } else color
    }

    private fun bindBalance(balance: MyCardBalanceInfo) {
        // Every branch sets both the skeleton and the title, so no state is left over from a
        // previous item. Error hides both and leaves the title area empty.
        when (balance) {
            is MyCardBalanceInfo.Available -> {
                binding.skeletonCardTitle.hide()
                binding.tvCardTitle.show()
                binding.tvCardTitle.text = balance.amount.formatCurrencyWithSymbol()
            }
            MyCardBalanceInfo.Loading -> {
                binding.skeletonCardTitle.show()
                binding.tvCardTitle.hide()
            }
            MyCardBalanceInfo.Error -> {
                binding.skeletonCardTitle.hide()
                binding.tvCardTitle.hide()
            }
        }
    }

    private fun bindCardDesign(card: MyCardInfo) {
        // Passes the dimension resource id, not a pixel value, together with the card's design and
        // status.
        binding.cardChild.bindMyCard(card.design, card.cardStatus, SdpR.dimen._3sdp)
    }

    private fun bindChip(card: MyCardInfo) {
        // An empty or whitespace-only label hides the whole chip, including its icon and tint.
        if (card.last4Label.text.isNotBlank()) {
            binding.chip.text = card.last4Label.text
            binding.chip.show()
            binding.chip.text = card.last4Label.text

            // The chip text takes the card's background color unless that color is lighter than
            // 0.5 luminance, in which case the central logo color is used so the text stays
            // readable on the card.
            val foregroundColor = pickContrastColor(
                card.design.backgroundColorHex,
                card.design.centralLogoColorHex,
                0.5,
            )

            // Alpha 32 out of 255 is about 12.5% opacity, so the chip background is a faint wash
            // of the same color as its text.
            val tintColor = ColorUtils.setAlphaComponent(foregroundColor, 32)
            binding.chip.backgroundTintList = ColorStateList.valueOf(tintColor)
            binding.chip.setTextColor(ColorStateList.valueOf(foregroundColor))

            if (card.last4Label.showIcon) {
                // A resource id of 0 means no drawable on that side, so only the left icon is set.
                binding.chip.setCompoundDrawablesWithIntrinsicBounds(CoreUiR.drawable.ic_chip_icon, 0, 0, 0)
                // Index 0 is the left drawable set just above; tinting it keeps the icon the same
                // color as the chip text.
                binding.chip.compoundDrawables[0].setTint(foregroundColor)
            } else {
                // Clears any icon, so a recycled holder doesn't keep the icon of an earlier card.
                binding.chip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            binding.chip.hide()
        }
    }

    private fun bindCta(cta: ItemCta) {
        when (cta) {
            ItemCta.Arrow -> {
                binding.ctaArrow.show()
                binding.ctaLabel.hide()
            }
            is ItemCta.Label -> {
                binding.ctaArrow.hide()
                binding.ctaLabel.show()
                binding.ctaLabel.text = cta.text
            }
        }
    }

    private fun bindLimit(limitAvailable: MyCardLimitAvailableInfo) {
        // Only the Available state shows the detail line; AccountLimitAvailable, Error and Loading
        // all hide it.
        when (limitAvailable) {
            is MyCardLimitAvailableInfo.Available -> {
                binding.tvCardDetails.text = itemView.context.getString(
                    R.string.my_cards_limit_available,
                    limitAvailable.amount.formatCentsPlain()
                )
                binding.tvCardDetails.show()
            }
            MyCardLimitAvailableInfo.AccountLimitAvailable,
            MyCardLimitAvailableInfo.Error,
            MyCardLimitAvailableInfo.Loading -> {
                binding.tvCardDetails.hide()
            }
        }
    }

    /**
     * The card is stored before any view is filled, so a tap always matches what is on screen.
     */
    fun bind(card: MyCardInfo, cta: ItemCta) {
        this.card = card

        bindBalance(card.balance)
        bindCardDesign(card)
        bindChip(card)
        bindLimit(card.limitAvailable)
        bindCta(cta)
    }

    companion object {
        const val MAX_VISIBLE_CARDS = 8
    }
}
