/*
 * Runs the delivery step of credit card onboarding, where the user picks home, a saved other
 * address or a new address and then continues. Once authenticated, the fragment observes the
 * screen view model's uiModel and starts it with the onboarding type from its arguments. Each
 * emitted model switches between skeleton and content, binds the three option views, and forwards
 * one-shot events. A new address takes two activities in sequence: the address picker's result
 * opens the address detail screen, and that screen's result goes to the view model as the chosen
 * other place. A goToNextStep event advances the activity-scoped onboarding view model past
 * DELIVERY.
 */
package com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.carddelivery.model.CreditCardDeliveryDataUiModel
import com.zalrilio.android.cards.creditcard.carddelivery.model.CreditCardDeliveryUiModel
import com.zalrilio.android.cards.creditcard.carddelivery.model.DeliveryAdressOptionModel
import com.zalrilio.android.cards.creditcard.carddelivery.ui.activity.CreditCardAddressDetailActivity
import com.zalrilio.android.cards.creditcard.carddelivery.ui.viewmodel.CreditCardDeliveryViewModel
import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.core.ui.viewmodels.CreditCardOnboardingViewmodel
import com.zalrilio.android.cards.databinding.FragmentCreditCardDeliveryBinding
import com.zalrilio.android.cards.ui.activities.CardAddressActivity
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.hideFragmentKeyboard
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class CreditCardDeliveryFragment : AuthenticatedFragment() {
    private val binding by viewBinding(FragmentCreditCardDeliveryBinding::bind)
    private val viewModel by viewModels<CreditCardDeliveryViewModel>()
    private val onboardingViewModel by activityViewModels<CreditCardOnboardingViewmodel>()
    /**
     * Read once from the arguments; it is null if the key is missing or holds another type, and
     * then onAuthenticated never calls init. API 33 and above use the typed getSerializable, while
     * older versions cast the untyped result safely.
     */
    private val onboardingType: CreditCardOnboardingType? by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            arguments?.getSerializable(
                "ONBOARDING_TYPE_ARG", CreditCardOnboardingType::class.java
            )
        } else {
            @Suppress("DEPRECATION") arguments?.getSerializable("ONBOARDING_TYPE_ARG") as? CreditCardOnboardingType
        }

    }


    companion object {
        /**
         * The bundle key must match the one the lazy onboardingType reads, or the fragment starts
         * with no type.
         */
        fun newInstance(creditCardOnboardingType: CreditCardOnboardingType) =
            CreditCardDeliveryFragment().apply {
                arguments = bundleOf(
                    "ONBOARDING_TYPE_ARG" to creditCardOnboardingType,
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_credit_card_delivery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            continueButton.setOnClickListener(::onContinueClick)
        }
    }


    override fun onAuthenticated() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view re-observes without stacking observers.
        viewModel.uiModel.observe(viewLifecycleOwner, uiModelObserver)
        onboardingType?.let { viewModel.init(it) }
    }

    private fun launchCardAddress() {
        context?.let {
            val intent = CardAddressActivity.createIntent(it)
            cardAddressLauncher.launch(intent)
        }
    }

    private val uiModelObserver = Observer<CreditCardDeliveryUiModel> { uiModel -> handleUiModel(uiModel) }

    private fun handleUiModel(uiModel: CreditCardDeliveryUiModel) {
        with(uiModel) {
            showSkeleton?.let { setDisplayedState(it) }
            showData?.let { showDeliveryOptions(it) }
            otherPlaceButtonClicked
            // Only a non-null result from getContentIfNotConsumed moves the shared onboarding flow
            // on from the DELIVERY step.
            goToNextStep?.getContentIfNotConsumed()?.let { onboardingViewModel.next(CreditCardOnboardingStep.DELIVERY) }
            // showErrors receives null when no unconsumed error is present.
            showErrors(showError?.getContentIfNotConsumed())
            showDeliveryDescription?.let { binding.titleText.text = it }
        }
    }

    private fun onContinueClick(view: View) {
        viewModel.onNextButtonClicked()
    }

    private fun onAddressPickerResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The detail screen returns its Address under Address.tag, unlike the picker's
            // "ADDRESS" key.
            val extra = result.data?.getParcelableExtra<Address>(Address.tag)
            viewModel.onOtherPlaceSelected(extra!!)
        }
    }

    private fun openAddressDetail(address: Address) {
        // The keyboard is hidden before the detail screen covers this one.
        hideFragmentKeyboard()
        context?.let {
            val intent = CreditCardAddressDetailActivity.createIntent(it, address)
            addressDetailLauncher.launch(intent)
        }
    }

    /**
     * Both launchers are registered as property initializers, so registration happens while the
     * fragment is being constructed, before it is created, as registerForActivityResult requires.
     */
    private val cardAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCardAddressResult(it) }

    private val addressDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAddressPickerResult(
                it
            )
        }

    /**
     * The second option is home, the third is the optional other address, and the first opens the
     * address picker. The continue button is enabled only here, after data has arrived.
     */
    private fun showDeliveryOptions(deliveryModel: CreditCardDeliveryDataUiModel) {
        binding.run {
            secondDeliveryOption.bind(deliveryModel.home)
            secondDeliveryOption.setOnClickListener(::onConfirmClick)

            deliveryModel.other?.let { otherDelivery ->
                thirdDeliveryOption.run {
                    bind(otherDelivery)
                    isVisible = true
                    setOnClickListener { onSavedAddressClick(otherDelivery, it) }
                }
            } ?: run {
                thirdDeliveryOption.isVisible = false
            }

            firstDeliveryOption.bind(deliveryModel.newButton)
            firstDeliveryOption.setOnClickListener(::onPickAddressClick)

            continueButton.run {
                enable()
                setTextColorRes(R.color.enabled_button_text)
            }
        }
    }


    private fun onConfirmClick(view: View) {
        viewModel.onHomeButtonClicked()
    }

    private fun onSavedAddressClick(option: DeliveryAdressOptionModel, view: View) {
        // An option without an address is ignored, so the click changes nothing.
        option.address?.let { address ->
            viewModel.onOtherPlaceSelected(address)
        }
    }

    private fun onPickAddressClick(view: View) {
        launchCardAddress()
    }


    private fun setDisplayedState(shouldShow: Boolean) = with(binding) {
        if (shouldShow) {
            // A true showSkeleton selects child 0 and false selects child 1.
            contentSwitcher.displayedChild = 0
        } else {
            contentSwitcher.displayedChild = 1
        }
    }


    private fun onCardAddressResult(activityResult: ActivityResult) {
        // A cancelled picker leaves the current selection untouched; a successful one opens the
        // detail screen rather than selecting the address directly.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val extra = activityResult.data?.getParcelableExtra<Address>("ADDRESS")
            openAddressDetail(extra!!)
        }
    }


}
