/*
 * A fragment for the first-time credit card screen. It drives everything through the
 * activity-scoped CardHomeViewModel. Its button forwards to onSeeMore, and each LiveData emission
 * may show an error list, launch the onboarding activity or show the onboarding error sheet. A
 * successful onboarding result forces a card home reload and then shows the congrats sheet.
 */
package com.zalrilio.android.cards.creditcard.ftu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.creditcard.carddelivery.model.CardSetUpCongratsArgument
import com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment.CardSetUpCongratsBottomSheet
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.core.ui.CreditCardOnboardingActivityContract
import com.zalrilio.android.cards.creditcard.core.ui.CreditCardOnboardingResult
import com.zalrilio.android.cards.creditcard.onboarding.ui.OnBoardingErrorBottomSheet
import com.zalrilio.android.cards.databinding.FragmentCreditCardFtuBinding
import com.zalrilio.android.cards.ui.models.CardHomeUiModel
import com.zalrilio.android.cards.ui.viewmodels.CardHomeViewModel
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class CreditCardFtuFragment : AuthenticatedFragment() {
    companion object {
        fun newInstance() = CreditCardFtuFragment()
    }

    /**
     * Scoped to the host activity, so this instance is shared with other fragments in that
     * activity.
     */
    private val cardHomeViewModel by activityViewModels<CardHomeViewModel>()

    private val uiModelObserver =
        Observer<com.zalrilio.android.cards.ui.models.CardHomeUiModel> { uiModel ->
            onUiModelChanged(uiModel)
        }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. The callback may receive null.
     */
    private val onboardingLauncher = registerForActivityResult(
        CreditCardOnboardingActivityContract(
            CreditCardOnboardingType.FIRST_TIME_REQUESTING_CREDIT_CARD
        )
    ) { result: CreditCardOnboardingResult? ->
        onOnboardingResult(result)
    }

    private fun onContinueClicked(view: View) {
        cardHomeViewModel.onSeeMore()
    }

    /**
     * Only a successful send acts. The reload is forced before the congrats sheet is shown, and
     * null or any other result is ignored.
     */
    private fun onOnboardingResult(result: CreditCardOnboardingResult?) {
        when (result) {
            CreditCardOnboardingResult.WAS_SENT_SUCCESFULLY -> {
                cardHomeViewModel.loadCardHome(forceRefresh = true)
                showCongratsSheet()
            } else -> Unit
        }
    }

    private fun showCongratsSheet() {
        CardSetUpCongratsBottomSheet.newInstance(
            cardSetUpCongratsArgument = CardSetUpCongratsArgument.FtuCardSetUpCongratsArgument
        ).show(parentFragmentManager, CardSetUpCongratsBottomSheet.LOG_TAG)
    }
    private fun showErrorSheet() {
        // The tag lookup stops a second error sheet being stacked on one already showing.
        if (parentFragmentManager.findFragmentByTag("OnBoardingErrorBottomSheet") == null) {
            OnBoardingErrorBottomSheet.newInstance().show(parentFragmentManager, "OnBoardingErrorBottomSheet")
        }
    }

    private fun onUiModelChanged(uiModel: CardHomeUiModel) {
        uiModel.showError?.getContentIfNotConsumed()?.let { showErrorList(it) }
        uiModel.showOnBoarding?.getContentIfNotConsumed()?.let { launchOnboarding() }
        // Unlike the two fields above, this one is only tested for non-null, so it triggers on
        // every emission while set. This is why showErrorSheet checks the tag first.
        if(uiModel.showOnBoardingError != null) showErrorSheet()
    }

    fun launchOnboarding() {
        // Skips launching when the fragment has no context.
        if (context != null) {
            onboardingLauncher.launch(Unit)
        }
    }

    /**
     * Bound from the fragment's view, so it is used only from onViewCreated onward.
     */
    val binding: FragmentCreditCardFtuBinding by viewBinding { view ->
        FragmentCreditCardFtuBinding.bind(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, as the fragment manager adds the root
        // itself. This binding instance is discarded, and the delegate above binds the view again.
        return FragmentCreditCardFtuBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner detaches the shared observer when the view is
        // destroyed, so a recreated view does not register it twice.
        cardHomeViewModel.getLiveData().observe(viewLifecycleOwner, uiModelObserver)

        // The method reference fits View.OnClickListener. The clicked view is not used.
        binding.actionButton.setOnClickListener(::onContinueClicked)
    }

}
