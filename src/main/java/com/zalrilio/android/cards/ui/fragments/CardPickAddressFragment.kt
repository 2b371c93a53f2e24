/*
 * Runs the card request screen: it adds a delivery picker as a child fragment, shows a card
 * preview, swaps in an address form on request, and finishes the host activity once the request
 * succeeds. Both view models are scoped to the activity, so their state and events are shared with
 * other fragments in it. onViewCreated registers every observer against the view lifecycle before
 * calling getDataForCardUi, so the first emitted state reaches them. Address picks from the picker
 * view model are forwarded to the request view model, and dismiss events tear down the address and
 * map children.
 */
package com.zalrilio.android.cards.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.card.models.CardType
import com.zalrilio.android.card.models.DebitCardStatus
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.FragmentRequestCardBinding
import com.zalrilio.android.cards.ui.viewmodels.CardPickerViewModel
import com.zalrilio.android.cards.ui.viewmodels.DebitCardRequestViewModel
import com.zalrilio.android.cards.ui.viewmodels.DebitCardRequestViewModel.CardUiModel
import com.zalrilio.android.cards.ui.viewmodels.DebitCardRequestViewModel.RequestCardUiModel
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.hideFragmentKeyboard
import com.google.android.gms.maps.SupportMapFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardPickAddressFragment : Hilt_CardPickAddressFragment() {
    /**
     * Activity scoped, so the same instance is seen by sibling fragments such as the delivery
     * picker.
     */
    private val cardPickerViewModel: CardPickerViewModel by activityViewModels()
    private val debitCardRequestViewModel: DebitCardRequestViewModel by activityViewModels()
    /**
     * Binds to the view inflated in onCreateView, so it is only usable while that view exists.
     */
    private val binding by viewBinding(FragmentRequestCardBinding::bind)

    private fun onNextClick(view: View?) {
        cardPickerViewModel.onRequestCardTapped()
    }

    /**
     * Passes each address from the picker view model on to the request view model.
     */
    private val addressObserver =
        Observer<Address> { address -> onAddressSelected(address) }

    // Drops the address form and the map fragment, if they are attached
    private fun removeChildFragments() {
        val addressFormFragment = childFragmentManager.findFragmentByTag(
            AddressFormFragment.Companion.tag
        )
        if (addressFormFragment != null) {
            childFragmentManager.beginTransaction().remove(addressFormFragment).commit()
        }
        // Looked up by the map fragment's simple class name; each removal is committed as its own
        // transaction.
        val mapFragment = childFragmentManager.findFragmentByTag(mapFragmentTag)
        if (mapFragment != null) {
            childFragmentManager.beginTransaction().remove(mapFragment).commit()
        }
    }

    /**
     * Hides the keyboard before removing the form, which may hold the focused input.
     */
    private fun onResetEvent(it: NullModel) {
        hideFragmentKeyboard()
        removeChildFragments()
    }

    private fun showCardDetails(cardModel: CardUiModel) {
        binding.debitCardView.cardType = CardType.PHYSICAL
        binding.debitCardView.visibility = View.VISIBLE
        binding.debitCardView.setDebitCardData(cardModel.card)
        binding.debitCardView.debitCardStatus = DebitCardStatus.ACTIVE
    }

    /**
     * Every child shown here is tagged with the address form tag, whatever its type, so
     * removeChildFragments can find it by that tag.
     */
    private fun showChildFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.address_container,
                fragment,
                AddressFormFragment.Companion.tag
            )
            .commit()
        cardPickerViewModel.disableTracking()
    }

    private val resetObserver = Observer<NullModel> { reset -> onResetEvent(reset) }
    private fun onAddressSelected(addressModel: Address) {
        debitCardRequestViewModel.onAddressFilled(addressModel)
    }

    private fun showAddressForm() {
        showChildFragment(AddressFormFragment.Companion.newInstance())
    }

    /**
     * Each field may be null. The card preview is redrawn on every emission. The manual input and
     * success fields are one-shot events, so a state delivered again, for example after a
     * rotation, neither reopens the form nor finishes twice.
     */
    private fun onRequestCardState(requestCardUiModel: RequestCardUiModel) {
        requestCardUiModel.showCardUi?.let {
            showCardDetails(it)
        }

        requestCardUiModel.showAddressManualInput?.let {
            it.getContentIfNotConsumed()?.let {
                showAddressForm()
            }
        }

        requestCardUiModel.showCardRequestSuccess?.let {
            it.getContentIfNotConsumed()?.let {
                // Both calls are skipped when the fragment is not attached to an activity.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    private val requestCardObserver =
        Observer<RequestCardUiModel> { requestCardUiModel -> onRequestCardState(requestCardUiModel) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_request_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A delivery picker is added when none is attached yet, tagged for later lookup.
        if (childFragmentManager.findFragmentByTag(DebitCardPickDeliveryFragment.TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.address_delivery_container,
                    DebitCardPickDeliveryFragment.Companion.newInstance(false),
                    DebitCardPickDeliveryFragment.TAG
                )
                .commit()
        }

        binding.button.setOnClickListener { button -> onNextClick(button) }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed, not when the fragment is.
        debitCardRequestViewModel.observeUiState().observe(viewLifecycleOwner, requestCardObserver)

        cardPickerViewModel.addressEvent
            .observe(viewLifecycleOwner, addressObserver)
        val dismissEvent = cardPickerViewModel.dismissEvent
        dismissEvent.observe(viewLifecycleOwner, resetObserver)

        // Called after the observers are registered, so the resulting state is observed.
        debitCardRequestViewModel.getDataForCardUi()
    }

    companion object {
        private val TAG: String = CardPickAddressFragment::class.java.simpleName
        val logTag: String
            get() = TAG
        private val mapFragmentTag: String = SupportMapFragment::class.java.simpleName

        /**
         * Stores the flag in the fragment arguments under "isCreditCard" so it survives
         * recreation.
         */
        fun newInstance(isCreditCard : Boolean): CardPickAddressFragment {
            val fragment = CardPickAddressFragment()
            val args = Bundle()
            args.putBoolean("isCreditCard",isCreditCard)
            fragment.arguments = args

            return fragment;
        }
    }
}
