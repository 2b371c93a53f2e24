/*
 * Shows a debit card's details in a bottom sheet. newInstance packs the card into the arguments
 * and onCreate unpacks it, so it is set before setupContent fills type, holder name and expiry.
 * onAuthenticated then observes the view model and calls onScreenOpened, whose events supply CVV,
 * share text and expiration.
 */
package com.zalrilio.android.cards.ui.fragments

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.CardBottomSheetBinding
import com.zalrilio.android.cards.ui.viewmodels.CardDetailViewModel
import com.zalrilio.android.core.ui.viewbinding.viewBinding

class CardBottomSheet : Hilt_CardBottomSheet() {
    private val binding by viewBinding(CardBottomSheetBinding::bind)
    private val viewModel by viewModels<CardDetailViewModel>()

    private lateinit var card: DebitCard

    // Each event is applied only the first time it is delivered.
    private val uiObserver = Observer<CardDetailViewModel.CardDetailUiModel> { uiModel ->
        uiModel.cvv?.getContentIfNotConsumed()?.let { cvv ->
            binding.formItem1.subtitle = cvv
        }
        uiModel.cardNumber?.getContentIfNotConsumed()?.let { cardNumber ->
            binding.shareItem.textToShare = cardNumber
        }
        uiModel.expiration?.getContentIfNotConsumed()?.let { expiration ->
            binding.formItem2.subtitle = expiration
        }
    }

    override fun getLayoutResId(): Int = R.layout.card_bottom_sheet

    override fun getTitle(): String? = null

    override fun getImageUrl(): String? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Throws if the card is missing under DebitCard.tag; with null arguments, card stays
            // unset and later reads of it throw.
            card = it.getParcelable<DebitCard>(DebitCard.tag)!!
        }
    }

    override fun onAuthenticated() {
        // Registered before onScreenOpened, so the sheet is already listening when the view model
        // starts emitting.
        viewModel.uiModel.observe(this, uiObserver)
        viewModel.onScreenOpened(card)
    }

    override fun setupContent() = with(binding) {
        formItem4.subtitle = getString(card.type.title)
        formItem3.subtitle = card.holderName
        // Month 3 and year 27 give "3/27", with no padding; a later expiration event replaces this
        // text.
        formItem2.subtitle = "${card.expirationMonth}/${card.expirationYear}"
    }

    companion object {
        val tag: String = CardBottomSheet::class.java.simpleName

        fun newInstance(card: DebitCard) = CardBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(DebitCard.tag, card)
            }
        }
    }
}
