/*
 * Shows a program's interest rates in a bottom sheet that switches between a loading view and a
 * content view. Once the base sheet reports authentication, it observes the view model's UI model
 * and then starts the initial load. Each emitted model can carry optional one-shot events for
 * errors, the loading state and the rates. The observer takes the content of each event and routes
 * it to the layout.
 */
package com.zalrilio.android.cards.creditcard.interestrates.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.interestrates.data.dto.ProgramInterestRatesDto
import com.zalrilio.android.cards.databinding.CreditCardInterestRatesBottomSheetBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

class CreditCardInterestRatesBottomSheet : AuthenticatedBottomSheet() {

    private val binding: CreditCardInterestRatesBottomSheetBinding by viewBinding(
        CreditCardInterestRatesBottomSheetBinding::bind
    )
    private val viewModel: ProgramInterestRatesViewModel by viewModels()

    override fun getTitle(): String? = null
    override fun getImageUrl(): String? = null

    override fun getLayoutResId() = R.layout.credit_card_interest_rates_bottom_sheet
    override fun setupContent() {}

    override fun onAuthenticated() {
        viewModel.run {
            // The fragment is the lifecycle owner, so updates stop when it is destroyed. The
            // observer is attached before launchInitialLoad so that the updates the load posts
            // reach it.
            uiModel.observe(this@CreditCardInterestRatesBottomSheet, uiModelObserver)
            launchInitialLoad()
        }
    }

    private val uiModelObserver = Observer<ProgramInterestRatesViewModel.ProgramInterestRatesUiModel> { uiModel ->
        uiModel.showErrors?.getContentIfNotConsumed()?.let { showErrors(it) }
        uiModel.shouldShowLoading?.getContentIfNotConsumed()?.let { showLoading(it) }
        uiModel.showProgramInterestRates?.getContentIfNotConsumed()
            ?.let { bindInterestRates(it) }
    }

    private fun showLoading(shouldShowLoading: Boolean) {
        // Child 0 is the loading state, child 1 the content
        binding.root.displayedChild = if (shouldShowLoading) 0 else 1
    }

    /**
     * The partial-payment TEM and TNA fill the rate and annual-rate texts, and the punitive pair
     * fills the note and disclaimer texts, all through placeholder_text. When context is null,
     * each text is set to null.
     */
    private fun bindInterestRates(interestRates: ProgramInterestRatesDto) {
        binding.run {
            rateText.text = context?.getString(R.string.placeholder_text,
                interestRates.getPartialPayment().getTEM())
            annualRateText.text = context?.getString(R.string.placeholder_text,
                interestRates.getPartialPayment().getTNA())
            noteText.text = context?.getString(R.string.placeholder_text,
                interestRates.getPunitive().getTEM())
            disclaimerText.text = context?.getString(R.string.placeholder_text,
                interestRates.getPunitive().getTNA())
        }
    }

    companion object {
        private val TAG = CreditCardInterestRatesBottomSheet::class.java.simpleName

        fun getTag(): String = TAG

        fun newInstance(): CreditCardInterestRatesBottomSheet =
            CreditCardInterestRatesBottomSheet().apply {
                // The empty bundle means the sheet takes no parameters.
                arguments = Bundle()
            }
    }
}
