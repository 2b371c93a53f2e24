/*
 * Loads the billing due-date options, shows them in a pager and saves the one the user picks. Once
 * the session is authenticated it observes the config view model and asks it to load. Each UI
 * model it emits is handled by its non-null fields, in order: loading state, date list, next step,
 * errors. The save button sends the selector's current id to the same view model, and the result
 * comes back through the same observer.
 */
package com.zalrilio.android.cards.creditcard.billingdueduate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.billingdueduate.model.CardDueDateItem
import com.zalrilio.android.cards.creditcard.billingdueduate.model.CreditCardDueDateUiModel
import com.zalrilio.android.cards.creditcard.billingdueduate.ui.viewmodel.CardBillDateConfigViewModel
import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.ui.viewmodels.CreditCardOnboardingViewmodel
import com.zalrilio.android.cards.databinding.FragmentCardBillConfigBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class CardBillDateConfigFragment : AuthenticatedFragment() {
    private val binding by viewBinding { myView -> FragmentCardBillConfigBinding.bind(myView) }

    private val configViewModel: CardBillDateConfigViewModel by viewModels()

    /**
     * This view model is scoped to the activity, so advancing the step moves the onboarding flow
     * that this screen shares with the other steps.
     */
    val onboardingViewModel: CreditCardOnboardingViewmodel by activityViewModels()

    private val dueDateObserver = Observer<CreditCardDueDateUiModel> {
        handleUiModel(it)
    }

    /**
     * Every field is nullable and acts only when set, so one model can trigger several actions or
     * none.
     */
    private fun handleUiModel(it: CreditCardDueDateUiModel) {
        it.showSkeleton?.let { setContentVisible(it) }
        it.showDueDates?.let { populateDueDates(it) }
        it.showNextStep?.let { advanceOnboardingStep() }
        it.showErrors?.let { showErrors(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_card_bill_config, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener { onSaveClicked(it) }
    }

    private fun onSaveClicked(view: View) {
        // When the selector reports no item, the id 0L is sent.
        val dueDateId = binding.dateSelector.getDueDateItemId() ?: 0L
        configViewModel.saveDueDateId(dueDateId)
    }

    private fun populateDueDates(it: List<CardDueDateItem>) {
        binding.dateSelector.setupPager(this, it)
    }

    private fun advanceOnboardingStep() {
        onboardingViewModel.next(
            CreditCardOnboardingStep.DUE_DATE)
    }

    /**
     * True shows switcher child 0 and false shows child 1.
     */
    private fun setContentVisible(it: Boolean) {
        if (it) {
            binding.switcher.displayedChild = 0
        } else {
            binding.switcher.displayedChild = 1
        }
    }

    override fun onAuthenticated() {
        // Observing with viewLifecycleOwner needs the view to exist and stops delivery once it is
        // destroyed. The binding calls in the handlers therefore run only while the views are
        // alive.
        configViewModel.uiModelLiveData.observe(viewLifecycleOwner, dueDateObserver)
        configViewModel.loadDueDates()
    }

    companion object {
        fun newInstance(): CardBillDateConfigFragment {
            return CardBillDateConfigFragment().apply {
                arguments = Bundle().apply { }
            }
        }
    }
}
