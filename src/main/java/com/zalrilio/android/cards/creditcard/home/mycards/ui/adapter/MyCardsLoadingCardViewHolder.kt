/*
 * Shows a placeholder card while real cards load. The artwork is bound once in init with the
 * default design and a null status, so it stays the same however many times the holder is reused.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign
import com.zalrilio.android.cards.databinding.CreditCardMycardsLoadingViewholderBinding
import com.intuit.sdp.R as SdpR

internal class MyCardsLoadingCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = CreditCardMycardsLoadingViewholderBinding.bind(view)

    init {
        binding.cardChild.bindCard(PlasticCreditCardDesign.createDefault(), null, SdpR.dimen._3sdp)
    }
}
