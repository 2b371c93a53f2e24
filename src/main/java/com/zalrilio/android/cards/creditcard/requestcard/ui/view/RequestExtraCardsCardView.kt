/*
 * Displays one extra-card offer as a self-inflating card with an image, a text and a chip. A
 * caller builds it, then calls bind with an ExtraCardModel and a click handler.
 */
package com.zalrilio.android.cards.creditcard.requestcard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrilio.android.cards.creditcard.requestcard.ui.model.ExtraCardModel
import com.zalrilio.android.cards.databinding.RequestExtraCardsCardViewBinding

internal class RequestExtraCardsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent and attachToParent true puts the layout straight inside the
     * FrameLayout, so no addView call is needed.
     */
    private var binding = RequestExtraCardsCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Copies the model into the views. Calling it again replaces the values and the previous chip
     * listener.
     */
    fun bind(extraCardModel: ExtraCardModel, onClick: () -> Unit) {
        binding.image.setImageResource(extraCardModel.icon)
        binding.text.text = extraCardModel.title
        binding.chip.text = extraCardModel.buttonTitle
        // Only the chip reacts to taps. The rest of the card has no listener here.
        binding.chip.setOnClickListener { onClick() }
    }
}
