/*
 * Shows the user's credit cards in one scrolling list built from six adapters joined in a
 * ConcatAdapter: own cards, then additional cards, then requested cards, each section preceded by
 * its own header adapter. Own and additional card lists come from view model StateFlows, which are
 * collected while the view is at least STARTED. Headers, requested cards, the loading switch, the
 * add-card button and errors come from a LiveData UI model, which is observed only after
 * onAuthenticated runs. A successful card activation, or a successful onboarding for an extra
 * card, calls refreshAll on the view model.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui

import android.animation.Animator
import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnStart
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.carddelivery.model.CardSetUpCongratsArgument
import com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment.CardSetUpCongratsBottomSheet
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.core.ui.CreditCardOnboardingActivityContract
import com.zalrilio.android.cards.creditcard.core.ui.CreditCardOnboardingResult
import com.zalrilio.android.cards.creditcard.home.activatecard.contract.ActivateCreditCardActivityContract
import com.zalrilio.android.cards.creditcard.home.mycards.ui.adapter.CreditCardMyCardsAdapter
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.AddCardsButtonModel
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.CreditCardMyCardsUiModel
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardsItem
import com.zalrilio.android.cards.creditcard.home.mycards.ui.vm.CreditCardMyCardsViewModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.CreditCardCurrentStatementActivity
import com.zalrilio.android.cards.creditcard.requestcard.ui.RequestCreditCardsBottomSheet
import com.zalrilio.android.cards.databinding.CreditCardMycardsFragmentBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.createCustomSnackbar
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CreditCardMyCardsFragment : Hilt_CreditCardMyCardsFragment() {

    private val binding by viewBinding(CreditCardMycardsFragmentBinding::bind)
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * other fragments of that activity that request the same type.
     */
    private val viewModel: CreditCardMyCardsViewModel by activityViewModels()
    /**
     * Read once and cached, so clearing the bundle entry in bindAddCardsButton does not change
     * this instance's value; additionalRequestHandled covers the current instance instead.
     */
    private val shouldOpenAdditionalRequest: Boolean by lazy {
        arguments?.getBoolean("SHOULD_OPEN_ADDITIONAL_REQUEST_KEY", false) ?: false
    }
    /**
     * All six adapters are assigned in setupRecyclerView; touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestedCardsHeaderAdapter: CreditCardMyCardsAdapter
    private lateinit var requestedCardsAdapter: CreditCardMyCardsAdapter
    private lateinit var myCardsHeaderAdapter: CreditCardMyCardsAdapter
    private lateinit var myCardsAdapter: CreditCardMyCardsAdapter
    private lateinit var additionalHeaderAdapter: CreditCardMyCardsAdapter
    private lateinit var additionalCardsAdapter: CreditCardMyCardsAdapter
    /**
     * Holds every animator started by appear so that onDestroy can cancel them; one entry is added
     * per call.
     */
    private val appearAnimators = mutableListOf<Animator>()
    private var additionalRequestHandled = false

    /**
     * Makes the view visible at zero alpha only when the animator actually starts, after its 10 ms
     * delay, so a hidden view is not seen at full opacity first.
     */
    private fun appear(view: View) {
        AnimatorInflater.loadAnimator(context, R.animator.a).apply {
            setTarget(view)
            startDelay = 10L
            duration = 300L
            doOnStart {
                view.alpha = 0f
                view.show()
            }
        }.also {
            it.start()
            appearAnimators.add(it)
        }
    }

    private fun setupRecyclerView() {
        requestedCardsHeaderAdapter = newMyCardsAdapter()
        requestedCardsAdapter = newMyCardsAdapter()
        myCardsHeaderAdapter = newMyCardsAdapter()
        myCardsAdapter = newMyCardsAdapter()
        additionalHeaderAdapter = newMyCardsAdapter()
        additionalCardsAdapter = newMyCardsAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The argument order here is the on-screen order of the sections.
        binding.recyclerView.adapter = ConcatAdapter(
            myCardsHeaderAdapter, myCardsAdapter,
            additionalHeaderAdapter, additionalCardsAdapter,
            requestedCardsHeaderAdapter, requestedCardsAdapter
        )
    }

    /**
     * Lazy so that the adapter reference is read on first collection, after setupRecyclerView has
     * assigned it.
     */
    private val myCardsObserver by lazy {
        FlowCollector<List<MyCardsItem>>(myCardsAdapter::updateItems)
    }

    private val additionalCardsObserver by lazy {
        FlowCollector<List<MyCardsItem>>(additionalCardsAdapter::updateItems)
    }

    /**
     * Every section uses the same click handlers. Header clicks do nothing, a card click opens its
     * statement screen by card id, and a delivery click starts the activation flow.
     */
    private fun newMyCardsAdapter(items: List<MyCardsItem> = emptyList()): CreditCardMyCardsAdapter {
        return CreditCardMyCardsAdapter(
            items,
            onHeaderClick = {
                // no action for headers
            },
            onCardClick = { card ->
                context?.let { context ->
                    startActivity(CreditCardCurrentStatementActivity.createIntent(context, card.id, null))
                }
            },
            onDeliveryClick = { delivery ->
                activateCardLauncher.launch(delivery)
            }
        )
    }


    /**
     * Each field is read through getContentIfNotConsumed, and a null result skips that step. The
     * own-card and requested-card titles are single items wrapped in a list, while the
     * additional-cards title already arrives as a list.
     */
    private val uiModelObserver = Observer<CreditCardMyCardsUiModel> { model ->
        model.apply {
            showAddCardButton?.getContentIfNotConsumed()?.let {
                bindAddCardsButton(it)
            }

            showLoading?.getContentIfNotConsumed()?.let {
                setLoadingVisible(it)
            }

            showMyCardsTitle?.getContentIfNotConsumed()?.let {
                myCardsHeaderAdapter.updateItems(listOf(it))
            }

            showRequestedCardsTitle?.getContentIfNotConsumed()?.let {
                requestedCardsHeaderAdapter.updateItems(listOf(it))
            }

            showAdditionalCardsTitle?.getContentIfNotConsumed()?.let {
                additionalHeaderAdapter.updateItems(it)
            }

            showRequestedCards?.getContentIfNotConsumed()?.let {
                requestedCardsAdapter.updateItems(it)
            }

            showErrors?.getContentIfNotConsumed()?.let {
                showErrors(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.credit_card_mycards_fragment,
            container,
            false
        )
    }

    /**
     * Registered in a property initializer, which satisfies the rule that activity-result
     * launchers be registered before the fragment reaches CREATED.
     */
    private val activateCardLauncher =
        registerForActivityResult(contract = ActivateCreditCardActivityContract()) { activated ->
            if (activated) {
                viewModel.refreshAll()
            }
        }

    /**
     * Only WAS_SENT_SUCCESFULLY has an effect. It shows the congratulations sheet first and then
     * reloads all data.
     */
    private val onboardingLauncher =
        registerForActivityResult(
            contract = CreditCardOnboardingActivityContract(creditCardOnboardingType = CreditCardOnboardingType.EXTENSION_FOR_OTHER)
        ) { result ->
            if (result == CreditCardOnboardingResult.WAS_SENT_SUCCESFULLY) {
                showCardSetUpCongrats()
                viewModel.refreshAll()
            }
        }

    /**
     * The click listener is replaced every time a model arrives, and the button's visibility
     * follows the latest shouldShow.
     */
    private fun bindAddCardsButton(addCardsButtonModel: AddCardsButtonModel) {
        // When opened with the flag, the first delivered button model either starts the onboarding
        // flow or, if adding is not allowed, shows a snackbar instead.
        if (shouldOpenAdditionalRequest && !additionalRequestHandled) {
            additionalRequestHandled = true
            // Clearing the flag in the saved arguments keeps a fragment recreated from saved state
            // from opening the request a second time.
            arguments?.putBoolean("SHOULD_OPEN_ADDITIONAL_REQUEST_KEY", false)
            if (addCardsButtonModel.shouldShow) {
                onboardingLauncher.launch(Unit)
            } else {
                createCustomSnackbar(
                    showingView = binding.root,
                    text = getString(R.string.y5),
                    duration = 0
                ).show()
            }
        }
        // The listener is set even when the button is hidden. The sheet receives the title as a
        // string resource id, the same id that getString uses below.
        binding.btnAddCards.setOnClickListener {
            context?.let {
                RequestCreditCardsBottomSheet.newInstance(addCardsButtonModel.title)
                    .show(childFragmentManager, "RequestCreditCardsFragment")
            }
        }
        // Each model with shouldShow true starts a new appear animation, even if the button is
        // already visible.
        if (addCardsButtonModel.shouldShow) {
            binding.textView.text = getString(addCardsButtonModel.title)
            appear(binding.btnAddCards)
        } else {
            binding.btnAddCards.hide()
        }
    }

    private fun showCardSetUpCongrats() {
        // Shown on the parent's fragment manager rather than childFragmentManager.
        CardSetUpCongratsBottomSheet.newInstance(CardSetUpCongratsArgument.ExtensionsCardSetUpCongratsArgument)
            .show(parentFragmentManager, CardSetUpCongratsBottomSheet.LOG_TAG)
    }

    private fun setLoadingVisible(show: Boolean) {
        // Child 0 is the loading view and child 1 is the content; for example, show = false
        // displays child 1.
        binding.viewSwitcher.displayedChild = if (show) 0 else 1
    }

    companion object {
        /**
         * Stores the flag under the same key that shouldOpenAdditionalRequest reads; a missing key
         * reads as false.
         */
        fun newInstance(shouldOpenAdditionalRequest: Boolean): CreditCardMyCardsFragment {
            return CreditCardMyCardsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("SHOULD_OPEN_ADDITIONAL_REQUEST_KEY", shouldOpenAdditionalRequest)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled in onDestroy rather than onDestroyView, so the animators run until the
        // fragment itself is destroyed.
        appearAnimators.forEach { it.cancel() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Fills the adapter with the current value before collection begins;
                    // collection then keeps the adapter in step with later values.
                    myCardsAdapter.updateItems(viewModel.myCardsState.value)
                    viewModel.myCardsState.collect(myCardsObserver)
                }
                launch {
                    viewModel.additionalCardsState.collect(additionalCardsObserver)
                }
            }
        }
    }

    override fun onAuthenticated() {
        viewModel.initialize()
        // Observation is tied to viewLifecycleOwner, so this needs an existing view and stops when
        // that view is destroyed.
        viewModel.uiModel.observe(viewLifecycleOwner, uiModelObserver)
    }
}
