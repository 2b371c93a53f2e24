/*
 * Lets the user choose where a debit card is delivered. The screen is driven by a view model
 * shared with the host activity. Tab clicks report positions 0 to 2 to the view model, and the
 * fragment observes a single UI model. One-shot events in that model open the place picker, a
 * manual address entry screen or an address detail screen. Each screen's result returns through
 * its own launcher, and an OK from the detail screen ends the flow by requesting the card.
 */
package com.zalrilio.android.cards.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.SelectCardDestinationFragmentBinding
import com.zalrilio.android.cards.ui.activities.CardAddressActivity
import com.zalrilio.android.cards.ui.activities.CardAddressDetailActivity
import com.zalrilio.android.cards.ui.activities.PlacePickerActivity
import com.zalrilio.android.cards.ui.models.TabUiModel
import com.zalrilio.android.cards.ui.viewmodels.DebitCardRequestViewModel
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.hideFragmentKeyboard
import com.zalrilio.android.coreui.view.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebitCardPickDeliveryFragment : Hilt_DebitCardPickDeliveryFragment() {

    /**
     * Scoped to the host activity by activityViewModels, so other fragments in the same activity
     * get this same instance and its state.
     */
    private val viewModel: DebitCardRequestViewModel by activityViewModels()

    private val binding by viewBinding(SelectCardDestinationFragmentBinding::bind)

    /**
     * Set from the arguments in onCreate and stays false when there are no arguments. When false,
     * a missing address is reported to the view model instead of opening manual entry here.
     */
    private var handleManualAddressInput = false

    private val modelObserver =
        Observer<DebitCardRequestViewModel.RequestCardUiModel> { handleRequestCardState(it) }

    /**
     * A result from the manual entry screen goes to onAddressSelected, which then opens the detail
     * screen for the chosen address.
     */
    private fun openAddressInput() {
        if (handleManualAddressInput) {
            context?.let {
                val intent = CardAddressActivity.createIntent(requireContext())
                addressLauncher.launch(intent)
            }
        } else {
            viewModel.onAddressNotFound()
        }
    }

    companion object {
        val TAG: String = DebitCardPickDeliveryFragment::class.java.simpleName

        fun newInstance(handleManualAddressInput: Boolean): DebitCardPickDeliveryFragment {
            return DebitCardPickDeliveryFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreate, or the flag silently falls back
                    // to false.
                    putBoolean("handleManualAddressInput", handleManualAddressInput)
                }
            }
        }
    }

    /**
     * Events read through getContentIfNotConsumed act only once, so a replayed UI model does not
     * relaunch a screen. The tabs and the fee title are re-applied on every emission.
     */
    private fun handleRequestCardState(it: DebitCardRequestViewModel.RequestCardUiModel) {
        with(it) {
            updateLoadingState(it.showLoading)
            showOnAddressSelected?.getContentIfNotConsumed()?.let {
                openPlacePickerOrAddress(it)
            }

            showAddressDetail?.getContentIfNotConsumed()?.let {
                openAddressDetail(it)
            }

            showCardUi?.let {
                // setupTabs reads indexes 0 to 2, so the list needs at least three tabs or it
                // throws.
                setupTabs(it.listTabs)
            }

            showErrors?.getContentIfNotConsumed()?.let {
                showErrors(it)
            }

            showCardRequestFee?.let {
                binding.title.show()
                binding.title.text = it
            }
        }
    }

    private fun openPlacePickerOrAddress(isPlacePickerAvailable: Boolean) {
        if (isPlacePickerAvailable) {
            openPlacePicker()
        } else {
            openAddressInput()
        }
    }

    private fun onFirstTabClick(view: View) {
        viewModel.onClickTab(tabPosition = 0)
    }

    private fun onSecondTabClick(view: View) {
        viewModel.onClickTab(tabPosition = 1)
    }

    private fun onThirdTabClick(view: View) {
        viewModel.onClickTab(tabPosition = 2)
    }

    /**
     * Launchers are registered as property initializers so they exist before the fragment is
     * created, as the Activity Result API requires.
     */
    private val placePickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onAddressPickerResult
        )

    /**
     * On OK, a missing extra or one that is not a Map is ignored. Any other result code, such as a
     * cancel, does nothing.
     */
    private fun onAddressPickerResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val address =
                    result.data?.extras?.getSerializable("ADDRESS_EXTRA") as? Map<*, *>
                address?.let {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.onFormCompleted(data = it as Map<String, String>)
                }
            }
            // The picker asks for the address to be entered manually
            4568 -> openAddressInput()
        }
    }

    private fun setupTabs(listTabs: List<TabUiModel>) {
        with(binding.firstButton) {
            // Only the first tab gets the home appearance before binding.
            setMyHomeAppearance()
            bind(listTabs[0])
        }
        binding.secondButton.bind(listTabs[1])
        binding.thirdButton.bind(listTabs[2])
    }

    private fun bindStaticTexts() {
        with(binding) {
            footer.text = getString(R.string.debit_card_address_select_footer)
            subtitle.text = getString(R.string.enter_address_under_account)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            handleManualAddressInput = it.getBoolean("handleManualAddressInput")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.select_card_destination_fragment, container, false)
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
     * does not pile up when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindStaticTexts()
        with(binding) {
            firstButton.setOnClickListener {
                onFirstTabClick(it)
            }
            secondButton.setOnClickListener {
                onSecondTabClick(it)
            }
            thirdButton.setOnClickListener {
                onThirdTabClick(it)
            }
            root.scheduleLayoutAnimation()
        }

        viewModel.observeUiState().observe(viewLifecycleOwner, modelObserver)
        // This load fills showCardUi, which builds the three tabs through the observer.
        viewModel.getDataForCardUi()
        viewModel.fetchCardRequestFee(false)
    }

    private val addressDetailLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onManualAddressResult
        )

    /**
     * Only OK requests the card. Cancelling the detail screen leaves the user on this screen to
     * choose again.
     */
    private fun onManualAddressResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                onAddressConfirmed()
                return
            }
        }
    }

    private fun openAddressDetail(address: Address) {
        // The keyboard is hidden before another screen is opened.
        this@DebitCardPickDeliveryFragment.hideFragmentKeyboard()
        // If the fragment is detached, context is null and no screen opens.
        context
            ?.let {
                val intent = CardAddressDetailActivity.createIntent(
                    it,
                    address,
                    isCreditCard = false
                )
                addressDetailLauncher.launch(intent)
            }
    }

    /**
     * This is the last step of every path through this screen: picker or manual entry, then
     * address detail, then the card request.
     */
    private fun onAddressConfirmed() {
        viewModel.onCardRequested()
        return
    }

    private fun updateLoadingState(shouldShowLoading: Boolean) {
        if (shouldShowLoading) {
            resetState()
        } else {
            handleBackPress()
        }
    }

    private fun openPlacePicker() {
        context?.let {
            // The picker's result goes to onAddressPickerResult.
            val intent = PlacePickerActivity.createIntent(it, true, false)
            placePickerLauncher.launch(intent)
        }
    }

    private val addressLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onAddressSelected
        )

    private fun onAddressSelected(result: ActivityResult) {
        when (result.resultCode) {
            // An OK result must carry an Address under "ADDRESS", or the non-null assertion
            // throws.
            Activity.RESULT_OK -> openAddressDetail(
                result.data?.getParcelableExtra<Address>("ADDRESS")!!
            )
        }
    }
}
