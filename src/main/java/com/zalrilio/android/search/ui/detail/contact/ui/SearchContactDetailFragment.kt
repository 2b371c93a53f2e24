package com.zalrilio.android.search.ui.detail.contact.ui

import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import androidx.core.content.ContextCompat.getColor
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.search.R
import com.zalrilio.android.search.databinding.SearchContactFragmentBinding
import com.zalrilio.android.search.databinding.SearchHeaderContactLayoutBinding
import com.zalrilio.android.search.ui.detail.contact.transaction.ui.SearchContactTransactionsFragment
import com.zalrilio.android.search.ui.detail.contact.ui.SearchContactDetailViewModel.SearchDetailUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment displaying detailed information and transaction history for a specific contact.
 *
 * This fragment presents a contact's profile, transaction history, and provides options
 * for interacting with the contact (such as initiating transfers). The UI is structured
 * as a switcher view with loading and content states.
 *
 * The fragment fetches contact data using the CUIT/CUIL parameter and displays:
 * - Contact profile information (name, avatar)
 * - Financial summary in the specified currency
 * - Action buttons for contact interaction
 * - Transaction history nested fragment
 */
@AndroidEntryPoint
class SearchContactDetailFragment : Hilt_SearchContactDetailFragment() {

    /**
     * CUIT/CUIL identifier for the contact, passed as a fragment argument.
     *
     * If null, falls back to the contact's own CUIT/CUIL.
     */
    private var cuitCuil: String? = null

    /**
     * Currency for financial display throughout the fragment.
     *
     * Passed as a fragment argument and used when fetching the contact and its transactions.
     */
    private lateinit var currency: Currency

    /**
     * Contact data that can be provided directly as a fragment argument.
     *
     * If provided, it is displayed as soon as the view is created.
     */
    private var contact: Contact? = null

    @Inject
    lateinit var intentProvider: IntentProvider<Contact>

    private val binding by viewBinding(SearchContactFragmentBinding::bind)

    private val viewModel by viewModels<SearchContactDetailViewModel>()

    /**
     * Observer that handles state changes from the ViewModel.
     *
     * Coordinates UI updates based on different states in the search contact detail UI model:
     * - Toggles between loading and content views
     * - Displays error messages when necessary
     * - Populates contact information when available
     */
    private val uiModelObserver = Observer<SearchDetailUiModel> { uiModel ->
        handleUiModel(uiModel)
    }

    private fun handleUiModel(it: SearchDetailUiModel) {
        with(it) {
            // Each field is checked in turn and several can be set in one model. showLoading shows
            // the loading child, hideLoading shows the content child, and the error and detail
            // handlers then run on top of that view.
            showLoading?.run {
                resetState()
            }

            hideLoading?.run { handleBackPress() }

            showError?.run { showErrors(this) }

            showDetail?.run { bindContactHeader(this) }
        }
    }

    private fun launchDepositActivity(contact: Contact) {
        // A detached fragment has no context, so the event is tracked only when the transfer
        // screen is actually launched.
        context?.run {
            viewModel.trackTransferForSearch()
            startActivity(intentProvider.createIntent(this, contact))
        }
    }

    private fun bindContactHeader(contact: Contact): SearchHeaderContactLayoutBinding {
        with(binding.contactLayout.contactHeaderBinding) {
            // replace() keeps a single transactions child even when the header is bound twice,
            // once from the argument contact and again on showDetail.
            addTransactionsFragment(contact)
            binding.contactLayout.simpleRecyclerAvatar.setImageFromUrl(contact.getAvatar())
            contactItem.name.text = getString(R.string.search_detail_contact_tittle)
            contactItem.subtitle.text = contact.getDisplayName()
            actionButton.setOnClickListener {
                launchDepositActivity(contact)
            }
            with(contactHeader) {
                contactSummaryTotalReceived.setColor(
                    getColor(
                        requireContext(),
                        com.zalrilio.android.coreui.R.color.amount_received
                    )
                )
                contactSummaryTotalReceived.setAmount(contact.getTotalReceived())
                // Screen readers announce the label text for this amount rather than the amount
                // itself.
                contactSummaryTotalReceived.contentDescription = (label.text.toString())
                contactSummaryTotalSent.setColor(
                    getColor(
                        requireContext(),
                        com.zalrilio.android.coreui.R.color.amount_sent
                    )
                )
                contactSummaryTotalSent.setAmount(contact.getTotalSent())
                contactSummaryTotalSent.contentDescription = (secondLabel.text.toString())
                return this
            }
        }
    }

    private fun addTransactionsFragment(contact: Contact) {
        val transactionsFragment =
            SearchContactTransactionsFragment.newInstance(
                currency,
                contact.getCuitCuil()
            )
        childFragmentManager.beginTransaction()
            .replace(R.id.container, transactionsFragment)
            .commit()
    }

    /**
     * Switches the UI to the content view.
     */
    override fun handleBackPress() {
        binding.switcher.displayedChild = 1
        return
    }

    /**
     * Switches the UI to the loading state.
     */
    override fun resetState() {
        binding.switcher.displayedChild = 0
    }

    /**
     * Initializes fragment arguments.
     *
     * Extracts the CUIT/CUIL, currency and contact from the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // This key must match the one written in newInstance.
            cuitCuil = getString("CUIT_CUIL")
            // newInstance always stores the currency. If the arguments are missing, currency stays
            // uninitialized and the first read of it throws.
            currency = getSerializable(Currency.tag) as Currency
            contact = getParcelable(Contact.TAG)
        }
    }

    /**
     * Creates and returns the fragment's view hierarchy.
     *
     * Inflates the search contact detail fragment layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment manager attaches the view itself, so it is not added to the container here.
        return inflater.inflate(R.layout.search_contact_fragment, container, false)
    }

    /**
     * Performs final setup after the view is created.
     *
     * Sets up:
     * - ViewModel observer
     * - Toolbar
     * - Contact header, when a contact was passed in the arguments
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so handlers
        // never touch a binding without a view.
        viewModel.getUiState().observe(viewLifecycleOwner, uiModelObserver)
        val toolbar: Toolbar = binding.contactLayout.toolbar
        setupToolbar(toolbar, "")
        // A contact passed in the arguments is shown at once, before any fetch. A later showDetail
        // rebinds the header with the fetched contact.
        contact?.run {
            bindContactHeader(this)
        }
    }

    /**
     * Triggers contact data fetching.
     *
     * Uses the CUIT/CUIL from arguments or, when none was passed, the contact's CUIT/CUIL.
     */
    override fun onAuthenticated() {
        // A passed CUIT/CUIL that is blank is treated as missing, so the contact's is used
        // instead. When both are missing or blank nothing is fetched.
        val cuitCuilToFetch = cuitCuil?.takeIf { it.isNotBlank() }
            ?: contact?.getCuitCuil()?.takeIf { it.isNotBlank() }
            ?: return
        viewModel.fetchContact(cuitCuilToFetch, currency)
    }

    companion object {
        private val tag = SearchContactDetailFragment::class.java.simpleName
        fun getTag() = tag

        /**
         * Creates a new instance of SearchContactDetailFragment with required arguments.
         *
         * @param contact The Contact to display initially
         * @param currency The Currency to use for financial display
         * @param cuitCuil Optional CUIT/CUIL identifier, used in preference to the contact's
         * @return A properly configured SearchContactDetailFragment
         */
        fun newInstance(
            contact: Contact?,
            currency: Currency,
            cuitCuil: String?
        ): SearchContactDetailFragment {
            return SearchContactDetailFragment().apply {
                arguments = Bundle().apply {
                    // When no contact is given, getParcelable returns null and the header waits
                    // for the fetched data.
                    contact?.let {
                        putParcelable(
                            Contact.TAG,
                            it
                        )
                    }
                    // A null CUIT/CUIL is not stored, so getString returns null and
                    // onAuthenticated falls back to the contact's CUIT/CUIL.
                    cuitCuil?.let { putString("CUIT_CUIL", it) }
                    putSerializable(Currency.tag, currency)
                }
            }
        }
    }
}
