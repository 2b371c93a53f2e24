/*
 * Shows the credit card payment options during onboarding and reports the user's choice. After
 * authentication the fragment observes the fragment-scoped view model and asks it to load options.
 * Each emitted list is rendered as one CardPaymentOptionView per item, and checking a view records
 * that item's option in cardOptionSelected. The pay button sends the onboarding type from the
 * arguments, together with that option, back to the view model. A UI model carrying showNextStep
 * makes the activity-scoped onboarding view model advance past PAYMENT_OPTION.
 */
package com.zalrilio.android.cards.creditcard.paymentoptions.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.core.ui.viewmodels.CreditCardOnboardingViewmodel
import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.cards.creditcard.paymentoptions.model.PaymentItemModel
import com.zalrilio.android.cards.creditcard.paymentoptions.model.PaymentOptionsUiModel
import com.zalrilio.android.cards.creditcard.paymentoptions.ui.view.CardPaymentOptionView
import com.zalrilio.android.cards.creditcard.paymentoptions.ui.viewmodel.CardPaymentOptionsViewModel
import com.zalrilio.android.cards.databinding.FragmentCardPaymentOptionsBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class CardPaymentOptionsFragment : AuthenticatedFragment() {
    /**
     * Binds to the view inflated by hand in onCreateView.
     */
    private val binding by viewBinding(FragmentCardPaymentOptionsBinding::bind)
    private val viewModelLazy by viewModels<CardPaymentOptionsViewModel>()
    /**
     * Activity-scoped, so the step advance reaches the view model shared across the onboarding
     * flow.
     */
    private val onboardingViewModelLazy by activityViewModels<CreditCardOnboardingViewmodel>()
    /**
     * Reads the value that newInstance stores under the same key, and yields null when arguments
     * are missing or hold another type.
     */
    private val onboardingTypeLazy by lazy(LazyThreadSafetyMode.NONE) {
        // The typed getSerializable overload is only available from API 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("OB_TYPE_ARG", CreditCardOnboardingType::class.java)
        } else {
            arguments?.getSerializable("OB_TYPE_ARG") as? CreditCardOnboardingType
        }
    }
    /**
     * Assigned only when a view reports checked as true, and unchecking never clears it.
     */
    private lateinit var cardOptionSelected: CreditCardPaymentOption

    private val uiModelObserver = Observer<PaymentOptionsUiModel> {
        handleUiModel(it)
    }

    private fun renderPaymentOptions(list: List<PaymentItemModel>) {
        // Clears earlier views so a re-emitted list replaces the group's contents instead of
        // adding to them.
        binding.paymentOptionGroup.removeAllViews()
        list.forEach { item ->
            CardPaymentOptionView(requireContext()).apply {
                bind(item)
                setOnCheckedChangeListener { onPaymentOptionChecked(item, it) }
                if (item.isChecked) {
                    select()
                } else {
                    unselect()
                }
                binding.paymentOptionGroup.addView(this)
            }
        }
        binding.paymentOptionGroup.show()
    }

    private fun onPaymentOptionChecked(item: PaymentItemModel, checked: Boolean) {
        // Writes the state back into the model item, so rendering the same list again restores the
        // user's choice.
        item.isChecked = checked
        if (checked) {
            cardOptionSelected = item.cardPaymentOption
        }
    }

    private fun handleUiModel(it: PaymentOptionsUiModel) {
        // Only the presence of showNextStep matters, because its value is ignored.
        it.showNextStep?.let {
            onboardingViewModelLazy.next(CreditCardOnboardingStep.PAYMENT_OPTION)
        }

        // When this is null, the views already shown are left as they are.
        it.showPaymentsOption?.let(::renderPaymentOptions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_card_payment_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            payButton.setOnClickListener(::onContinueClicked)
        }
    }

    private fun onContinueClicked(view: View) {
        // Without an onboarding type in the arguments the click does nothing.
        onboardingTypeLazy?.let {
            viewModelLazy.onPaymentOptionSelected(
                it,
                cardOptionSelected,
            )
        }
    }

    override fun onAuthenticated() {
        // Ties observation to the view lifecycle and starts it before the load is requested.
        viewModelLazy.getPaymentOptions().observe(viewLifecycleOwner, uiModelObserver)
        viewModelLazy.loadPaymentOptions()
    }

    companion object {
        fun newInstance(creditCardOnboardingType: CreditCardOnboardingType): CardPaymentOptionsFragment {
            return CardPaymentOptionsFragment().also {
                // The key must match the one that onboardingTypeLazy reads.
                it.arguments = bundleOf("OB_TYPE_ARG" to creditCardOnboardingType)
            }
        }
    }
}
