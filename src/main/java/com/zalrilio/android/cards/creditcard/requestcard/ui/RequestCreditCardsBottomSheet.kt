/*
 * A bottom sheet for requesting more cards. Once the user is authenticated, it observes
 * RequestCreditCardsViewModel's UI model and starts it, then draws a plastic-card request view and
 * a list of extra-card views from the model's one-shot fields. Tapping either view opens the
 * onboarding activity through one of two result launchers, each with its own onboarding type. A
 * successful result refreshes the activity-scoped my-cards view model, which the host screen
 * shares, and closes this sheet; the extension path opens a congrats sheet first.
 */
package com.zalrilio.android.cards.creditcard.requestcard.ui

import android.os.Bundle
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.carddelivery.model.CardSetUpCongratsArgument
import com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment.CardSetUpCongratsBottomSheet
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.core.ui.CreditCardOnboardingActivityContract
import com.zalrilio.android.cards.creditcard.core.ui.CreditCardOnboardingResult
import com.zalrilio.android.cards.creditcard.home.mycards.ui.vm.CreditCardMyCardsViewModel
import com.zalrilio.android.cards.creditcard.requestcard.ui.model.ExtraCardModel
import com.zalrilio.android.cards.creditcard.requestcard.ui.view.RequestExtraCardsCardView
import com.zalrilio.android.cards.databinding.FragmentRequestCreditCardsBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show

class RequestCreditCardsBottomSheet : Hilt_RequestCreditCardsBottomSheet() {
    override fun getLayoutResId(): Int = R.layout.Q0

    val binding by viewBinding(FragmentRequestCreditCardsBinding::bind)

    /**
     * The fallback title is used only when the sheet has no arguments bundle at all, as when it is
     * created without newInstance.
     */
    override fun getTitle(): String = getString(
        arguments?.getInt(Extras.TITLE) ?: R.string.Z2
    )
    override fun getImageUrl(): String? = null

    private val requestCardsViewModel by viewModels<RequestCreditCardsViewModel>()
    private val myCardsViewModel by activityViewModels<CreditCardMyCardsViewModel>()

    private val uiModelObserver = Observer<RequestCreditCardsViewModel.RequestCreditCardsUiModel>(::onUiModelChanged)

    /**
     * Both launchers are registered in field initializers because registerForActivityResult must
     * be called while the fragment is being created, not later from a click.
     */
    private val requestAgainLauncher =
        registerForActivityResult(CreditCardOnboardingActivityContract(CreditCardOnboardingType.REQUESTING_PHYSICAL_CARD_AGAIN)) { result ->
            onRequestAgainResult(result)
        }

    private val extensionLauncher =
        registerForActivityResult(CreditCardOnboardingActivityContract(CreditCardOnboardingType.EXTENSION_FOR_OTHER)) { result ->
            onExtensionForOtherResult(result)
        }

    object Extras {
        const val TITLE = "title"
    }

    companion object {
        /**
         * The title resource id stored here is what getTitle reads back under Extras.TITLE.
         */
        fun newInstance(@StringRes title: Int) =
            RequestCreditCardsBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(Extras.TITLE, title)
                }
            }
    }

    override fun setupContent() {
        // no op
    }

    override fun onAuthenticated() {
        // The observer is attached before init, so values the view model posts during init reach
        // onUiModelChanged. It is tied to this fragment's lifecycle.
        requestCardsViewModel.uiModel.observe(this, uiModelObserver)
        requestCardsViewModel.init()
    }

    /**
     * getDimension already returns pixels, so COMPLEX_UNIT_PX passes the value through unchanged,
     * and toInt truncates it; for example, 7.6 becomes 7.
     */
    private fun Int.dimenToPixels() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        resources.getDimension(this),
        resources.displayMetrics
    ).toInt()

    private fun onExtensionForOtherResult(result: CreditCardOnboardingResult?) {
        when (result) {
            CreditCardOnboardingResult.WAS_SENT_SUCCESFULLY -> {
                // The congrats sheet goes on parentFragmentManager rather than this sheet's child
                // manager, because this sheet is dismissed two lines later.
                showCongratsSheet()
                myCardsViewModel.refreshAll()
                dismiss()
            }

            else -> {
                // no op
            }
        }
    }

    /**
     * A null or unsuccessful result leaves the sheet open with nothing refreshed, the same as in
     * the extension handler.
     */
    private fun onRequestAgainResult(result: CreditCardOnboardingResult?) {
        when (result) {
            CreditCardOnboardingResult.WAS_SENT_SUCCESFULLY -> {
                myCardsViewModel.refreshAll()
                dismiss()
            }

            else -> {
                // no op
            }
        }
    }

    private fun showCongratsSheet() {
        CardSetUpCongratsBottomSheet
            .newInstance(CardSetUpCongratsArgument.ExtensionsCardSetUpCongratsArgument)
            .show(parentFragmentManager, CardSetUpCongratsBottomSheet.LOG_TAG)
    }

    private fun showExtraCards(buttons: List<ExtraCardModel>) {
        // When the fragment has no context, nothing is drawn. Inside run, this is the Context used
        // to build each card view.
        context?.run {
            // Clearing first makes each emission replace the previous cards instead of appending
            // to them.
            binding.container.removeAllViews()
            buttons.forEach {
                // The title is shown only when the list has at least one item. An empty list
                // clears the container and leaves the title untouched.
                binding.titleText.show()
                val extraCardsView = RequestExtraCardsCardView(this)
                // Every extra card starts the same EXTENSION_FOR_OTHER flow; the tapped model is
                // not passed to the launcher.
                extraCardsView.bind(it) {
                    extensionLauncher.launch(Unit)
                }
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f
                ).apply {
                    // The left and right margins use _3sdp, and the top and bottom margins use the
                    // coreui dimen a.
                    setMargins(
                        com.intuit.sdp.R.dimen._3sdp.dimenToPixels(),
                        com.zalrilio.android.coreui.R.dimen.a.dimenToPixels(),
                        com.intuit.sdp.R.dimen._3sdp.dimenToPixels(),
                        com.zalrilio.android.coreui.R.dimen.a.dimenToPixels()
                    )
                }
                extraCardsView.layoutParams = params
                binding.container.addView(extraCardsView)
            }
        }
    }

    private fun showRequestPlasticCard() {
        binding.requestCardView.bindCard(
            getString(R.string.F5),
            getString(R.string.E5),
            getString(R.string.D5)
        ) {
            launchRequestAgain()
        }

        // The success state is applied after the texts and click action are bound.
        binding.requestCardView.showSuccessState()
    }

    private fun launchRequestAgain() {
        requestAgainLauncher.launch(Unit)
    }

    private fun onUiModelChanged(model: RequestCreditCardsViewModel.RequestCreditCardsUiModel) {
        // Each field is nullable and read through getContentIfNotConsumed; a field that yields
        // null is skipped, so one model can update any subset of the three parts.
        model.shouldShowAddCardButton?.getContentIfNotConsumed()?.let { shouldShow ->
            if (shouldShow) {
                showRequestPlasticCard()
            } else {
                // When the flag is false, the view is hidden but still set to its success state.
                binding.requestCardView.hide()
                binding.requestCardView.showSuccessState()
            }
        }

        model.showError?.getContentIfNotConsumed()?.let { error ->
            showErrors(error)
        }

        model.showAddExtraCardButtons?.getContentIfNotConsumed()?.let { extraCards ->
            showExtraCards(extraCards)
        }
    }
}
