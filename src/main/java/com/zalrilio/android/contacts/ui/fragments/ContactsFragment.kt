/*
 * Shows the contacts screen as one list built from four sections (warnings, suggested contacts,
 * own accounts and all contacts), each held in its own ConcatAdapter inside a parent
 * ConcatAdapter. onCreate reads the currency and behaviour from the arguments, onViewCreated
 * builds the sections and starts observing ContactsViewModel's UI model, and uiModelObserver turns
 * each pending event into a change to a section, a switch between content and empty state, or a
 * swap of the list's adapter. Clicks either open a contact's profile, start a transfer, or hand a
 * utilities service to PagoMisCuentasViewModel, depending on ContactBehaviour. Sections recount
 * their items after they change, so the view model can decide whether the empty state is shown.
 */
package com.zalrilio.android.contacts.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import com.zalrilio.android.contacts.R
import com.zalrilio.android.contacts.databinding.FragmentContactsBinding
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ContactBehaviour
import com.zalrilio.android.contacts.models.ContactModel
import com.zalrilio.android.contacts.models.ContactOwnAccounts
import com.zalrilio.android.contacts.models.ContactProfileParams
import com.zalrilio.android.contacts.models.ContactsUiModel
import com.zalrilio.android.contacts.models.EnterAmountParams
import com.zalrilio.android.contacts.models.LookUpParams
import com.zalrilio.android.contacts.models.LookupBehaviour
import com.zalrilio.android.contacts.models.ProfileViewType
import com.zalrilio.android.contacts.models.SuggestedContact
import com.zalrilio.android.contacts.models.WarningModel
import com.zalrilio.android.contacts.ui.adapters.ContactAdapter
import com.zalrilio.android.contacts.ui.adapters.ContactLabelAdapter
import com.zalrilio.android.contacts.ui.adapters.ContactLoadStateAdapter
import com.zalrilio.android.contacts.ui.adapters.ContactOwnAccountsAdapter
import com.zalrilio.android.contacts.ui.adapters.SkeletonContactAdapter
import com.zalrilio.android.contacts.ui.adapters.SkeletonContactOwnAccountsAdapter
import com.zalrilio.android.contacts.ui.adapters.SkeletonSuggestedContactAdapter
import com.zalrilio.android.contacts.ui.adapters.SuggestedContactAdapter
import com.zalrilio.android.contacts.ui.adapters.SuggestedHolderAdapter
import com.zalrilio.android.contacts.ui.adapters.WarningAdapter
import com.zalrilio.android.contacts.ui.viewModels.ContactsViewModel
import com.zalrilio.android.core.account.models.ContactsCurrency
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.pagomiscuentas.model.UtilitiesAdheredService
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompanyBillInput
import com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactsFragment : Hilt_ContactsFragment() {

    /**
     * Bound to the view inflated in onCreateView, so it is only usable while the fragment's view
     * exists.
     */
    private val binding by viewBinding(FragmentContactsBinding::bind)

    /**
     * Both view models are scoped to the host activity, so other screens in the same activity
     * share their state with this list.
     */
    private val contactsViewModel: ContactsViewModel by activityViewModels()
    private val pagoMisCuentasViewModel: PagoMisCuentasViewModel by activityViewModels()

    /**
     * Set only in onCreate from the arguments and read by every navigation helper below.
     */
    private lateinit var contactsCurrency: ContactsCurrency
    private lateinit var contactBehaviour: ContactBehaviour

    /**
     * Recreated each time setUpContacts runs, so retry and submitData always target the adapter
     * currently inside contactsConcatAdapter.
     */
    private lateinit var contactAdapter: ContactAdapter
    private lateinit var warningAdapter: WarningAdapter
    private lateinit var searchedContactAdapter: ContactAdapter
    /**
     * The four section adapters are created in onViewCreated and are changed in place, so the
     * parent list updates without being rebuilt.
     */
    private lateinit var suggestedContactsConcatAdapter: ConcatAdapter
    private lateinit var contactOwnAccountsConcatAdapter: ConcatAdapter
    private lateinit var contactsConcatAdapter: ConcatAdapter
    private lateinit var allContactsConcatAdapter: ConcatAdapter
    private lateinit var searchedContactsConcatAdapter: ConcatAdapter

    @Inject
    lateinit var enterAmountIntentProvider: IntentProvider<EnterAmountParams>

    @Inject
    lateinit var contactProfileIntentProvider: IntentProvider<ContactProfileParams>

    @Inject
    lateinit var lookUpIntentProvider: IntentProvider<LookUpParams>

    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * fragment is started.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only an OK result from the contact profile triggers a reload, so backing out of the
            // profile leaves the list as it is.
            contactsViewModel.updateAllContacts()
        }
    }

    /**
     * Each field is acted on only when getContentIfNotConsumed returns a value. Loading flags are
     * applied before content, so a skeleton is swapped out before real rows for that section are
     * added in the same pass.
     */
    private val uiModelObserver: Observer<ContactsUiModel> = Observer { uiModel ->
        with(uiModel) {
            showLoadingSuggestedContacts.getContentIfNotConsumed()?.let { showLoading -> setSuggestedContactsLoading(showLoading) }
            showLoadingContactOwnAccounts.getContentIfNotConsumed()?.let { showLoading -> setOwnAccountsLoading(showLoading) }
            showLoadingContacts.getContentIfNotConsumed()?.let { showLoading -> setContactsLoading(showLoading) }
            showWarnings.getContentIfNotConsumed()?.let(::submitWarnings)
            // A true value shows the empty-state child and false shows the list.
            showEmptyState.getContentIfNotConsumed()?.let(::updateLoadingState)
            showSuggestedContacts.getContentIfNotConsumed()?.let(::showSuggestedContacts)
            showContactOwnAccounts.getContentIfNotConsumed()?.let(::showContactOwnAccounts)
            showContacts.getContentIfNotConsumed()?.let(::submitContacts)
            showSearchedContacts.getContentIfNotConsumed()?.let(::submitSearchedContacts)
            // These events carry no useful payload; only their arrival matters.
            showUpdatedAllContacts.getContentIfNotConsumed()?.let { refreshContacts() }
            setUpAllContacts.getContentIfNotConsumed()?.let { reloadContactData() }
            setUpContacts.getContentIfNotConsumed()?.let { setUpContacts() }
            setUpSearchedContacts.getContentIfNotConsumed()?.let { setUpSearchedContacts() }
            // Puts the combined sections back on the list, for example after setUpSearchedContacts
            // replaced it with search results.
            resetAllContacts.getContentIfNotConsumed()?.let { attachAllContactsAdapter() }
            showError.getContentIfNotConsumed()?.let { errors -> showErrors(errors) }
        }
    }

    /**
     * Passes the item counts of the suggested, own-accounts and contacts sections, labels and
     * skeleton rows included, so the view model can decide on the empty state; warnings are not
     * counted.
     */
    private fun updateContactCounts() {
        contactsViewModel.checkEmptyState(
            suggestedContactsConcatAdapter.itemCount,
            contactOwnAccountsConcatAdapter.itemCount,
            contactsConcatAdapter.itemCount
        )
    }

    /**
     * Opens the lookup screen in fast-transfer mode with the current currency; nothing happens
     * when the fragment is detached from a context.
     */
    private fun openFastTransferLookUp() {
        val params = LookUpParams(
            currency = contactsCurrency,
            lookupBehaviour = LookupBehaviour.FAST_TRANSFER
        )
        context?.let { context ->
            startActivity(lookUpIntentProvider.createIntent(context, params))
        }
    }

    /**
     * Runs only while attached to an activity, and shows the selection fragment with the
     * activity's fragment manager so it is not tied to this fragment's child manager.
     */
    private fun showAccountSelection(contact: Contact) {
        activity?.supportFragmentManager?.run {
            AccountSelectionFragment.newInstance(contact = contact, contactsCurrency = contactsCurrency)
                .show(this, AccountSelectionFragment.tag)
        }
    }

    private fun attachAllContactsAdapter() {
        binding.contactsList.adapter = allContactsConcatAdapter
    }

    /**
     * Asks the view model to load all three sections; their results arrive later through
     * uiModelObserver.
     */
    private fun reloadContactData() {
        contactsViewModel.getSuggestedContacts()
        contactsViewModel.getContactOwnAccounts()
        contactsViewModel.getContacts()
    }

    /**
     * Replaces the first child of the contacts section (for example the skeleton added by
     * setContactsLoading) with a label and a fresh paging adapter that has a retry footer.
     */
    private fun setUpContacts() {
        contactsConcatAdapter.removeFirstAdapter()
        val contactLabelAdapter = ContactLabelAdapter(getString(R.string.contacts_all_contacts_label))
        val listener = ContactAdapter.OnClickListener { view, contact, openProfile ->
            if (openProfile) {
                openContactProfile(view, contact)
            } else {
                onContactClicked(view, contact)
            }
        }
        // Rows open the profile when the adapter reports openProfile, otherwise they follow the
        // behaviour rules in onContactClicked.
        contactAdapter = ContactAdapter(listener)
        // The footer's retry calls retry on the contactAdapter field, which at that moment holds
        // the adapter built just above.
        val footerAdapter = ContactLoadStateAdapter { contactAdapter.retry() }
        contactsConcatAdapter.addAdapter(contactLabelAdapter)
        contactsConcatAdapter.addAdapter(contactAdapter.withLoadStateFooter(footerAdapter))

        // Keeps the footer in step with the list and removes the section label once paging ends
        // with no contacts.
        contactAdapter.addLoadStateListener {
            // A new refresh makes the footer show its loading row straight away.
            if (it.source.refresh is LoadState.Loading) {
                footerAdapter.loadState = LoadState.Loading
            }
            // For example, a refresh that finishes with zero items and no more pages leaves only
            // the label, so the label is removed and the counts are sent again for the empty-state
            // check.
            if (it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached) {
                // The label check stops a second pass from removing the paging adapter itself.
                if (contactAdapter.itemCount < 1 && contactsConcatAdapter.adapters.firstOrNull() is ContactLabelAdapter) {
                    contactsConcatAdapter.removeFirstAdapter()
                    updateContactCounts()
                }
            }
        }
    }

    /**
     * Builds a separate list for search results and puts it on the RecyclerView in place of the
     * combined sections; attachAllContactsAdapter puts those back.
     */
    private fun setUpSearchedContacts() {
        searchedContactsConcatAdapter = ConcatAdapter()
        val listener = ContactAdapter.OnClickListener { view, contact, openProfile ->
            if (openProfile) {
                openContactProfile(view, contact)
            } else {
                onContactClicked(view, contact)
            }
        }
        searchedContactAdapter = ContactAdapter(listener)
        val footerAdapter = ContactLoadStateAdapter { searchedContactAdapter.retry() }
        // Search results have no label, only the paging adapter with its retry footer.
        searchedContactsConcatAdapter.addAdapter(searchedContactAdapter.withLoadStateFooter(footerAdapter))
        searchedContactAdapter.addLoadStateListener {
            if (it.source.refresh is LoadState.Loading) {
                footerAdapter.loadState = LoadState.Loading
            }
        }
        binding.contactsList.adapter = searchedContactsConcatAdapter
    }

    /**
     * Removes the first child of the own-accounts section, then adds a label and the accounts
     * adapter only when the contact returns accounts; otherwise the section stays without them.
     */
    private fun showContactOwnAccounts(contactOwnAccounts: ContactOwnAccounts) {
        contactOwnAccountsConcatAdapter.removeFirstAdapter()
        contactOwnAccounts.contact.getAccounts()?.let { _ ->
            val contactLabelAdapter = ContactLabelAdapter(getString(R.string.contacts_own_accounts_label))
            val listener = ContactOwnAccountsAdapter.OnClickListener(
                clickListener = { view, contact ->
                    onContactClicked(view, contact)
                }
            )
            val ownersAdapter =
                ContactOwnAccountsAdapter(
                    contactOwnAccounts = contactOwnAccounts,
                    onClickListener = listener
                )
            contactOwnAccountsConcatAdapter.addAdapter(contactLabelAdapter)
            contactOwnAccountsConcatAdapter.addAdapter(ownersAdapter)
        }
        // Recounts whether or not anything was added, so an empty result can still lead to the
        // empty state.
        updateContactCounts()
    }

    /**
     * Paging data is tied to the view's lifecycle, so submission stops when the view is destroyed.
     */
    private fun submitContacts(contacts: PagingData<ContactModel>) {
        contactAdapter.submitData(viewLifecycleOwner.lifecycle, contacts)
    }

    /**
     * Switcher child 1 is the empty state and child 0 the list.
     */
    private fun showEmptyState() {
        binding.switcher.displayedChild = 1
        // CONTACT hides the action button, TRANSFER wires it to the fast-transfer lookup, and any
        // other behaviour leaves the empty view untouched apart from the switch.
        when (contactBehaviour) {
            ContactBehaviour.CONTACT -> {
                with(binding.emptyState) {
                    actionButton.hide()
                    titleView.text = getString(R.string.contacts_empty_contacts)
                }
            }
            ContactBehaviour.TRANSFER -> {
                with(binding.emptyState) {
                    actionButton.setOnClickListener { openFastTransferLookUp() }
                    titleView.text = getString(R.string.contacts_empty_transfer)
                }
            }
            else -> Unit
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        if (isLoading) {
            showEmptyState()
        } else {
            showContent()
        }
    }

    private fun showContent() {
        binding.switcher.displayedChild = 0
    }

    /**
     * The three loading setters clear the whole section first, then add a skeleton only while
     * loading; a false value leaves the section empty until its content arrives.
     */
    private fun setOwnAccountsLoading(isLoading: Boolean) {
        contactOwnAccountsConcatAdapter.removeAllAdapters()
        if (isLoading) {
            contactOwnAccountsConcatAdapter.addAdapter(SkeletonContactOwnAccountsAdapter())
        }
    }

    private fun setContactsLoading(isLoading: Boolean) {
        contactsConcatAdapter.removeAllAdapters()
        if (isLoading) {
            contactsConcatAdapter.addAdapter(SkeletonContactAdapter())
        }
    }

    private fun setSuggestedContactsLoading(isLoading: Boolean) {
        suggestedContactsConcatAdapter.removeAllAdapters()
        if (isLoading) {
            suggestedContactsConcatAdapter.addAdapter(SkeletonSuggestedContactAdapter())
        }
    }

    /**
     * Requires setUpSearchedContacts to have run first, since that is where searchedContactAdapter
     * is created.
     */
    private fun submitSearchedContacts(searchedContacts: PagingData<ContactModel>) {
        searchedContactAdapter.submitData(viewLifecycleOwner.lifecycle, searchedContacts)
    }

    /**
     * Removes the first child of the suggested section and adds a label plus a holder wrapping the
     * suggestion adapter only when there are suggestions.
     */
    private fun showSuggestedContacts(suggestedContacts: List<SuggestedContact>) {
        suggestedContactsConcatAdapter.removeFirstAdapter()
        if (suggestedContacts.isNotEmpty()) {
            val contactLabelAdapter = ContactLabelAdapter(getString(R.string.contacts_suggested_label))
            // A suggestion may carry a contact, a service or both; each one present triggers its
            // own action, so one carrying both runs both.
            val listener = SuggestedContactAdapter.OnClickListener { view, suggestedContact ->
                suggestedContact.contact?.let { contact ->
                    onContactClicked(view, contact)
                }
                suggestedContact.service?.let { service ->
                    startUtilitiesBill(service)
                }
            }
            val suggestedContactAdapter = SuggestedContactAdapter(listener)
            val containerAdapter = SuggestedHolderAdapter(suggestedContactAdapter)
            suggestedContactsConcatAdapter.addAdapter(contactLabelAdapter)
            suggestedContactsConcatAdapter.addAdapter(containerAdapter)
            // The list is submitted after both adapters are added, so the holder already wraps the
            // adapter that receives it.
            suggestedContactAdapter.submitList(suggestedContacts)
        }
        // Recounts in every case, including an empty list that removed the previous section
        // content.
        updateContactCounts()
    }

    private fun submitWarnings(warnings: List<WarningModel>) {
        warningAdapter.submitList(warnings)
    }

    /**
     * After the base class handles the session intent, the contacts are set up again with the
     * current currency.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        refreshContacts()
    }

    private fun refreshContacts() {
        contactsViewModel.setUpAllContacts(contactsCurrency)
    }

    private fun openContactProfile(view: View, contact: Contact) {
        // Needs an activity for the shared-element transition, which animates the clicked view
        // using the shared profile transition name.
        activity?.let { activity ->
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    view,
                    getString(com.zalrilio.android.core.R.string.contact_profile_transition)
                )
            val params = ContactProfileParams(
                contact = contact,
                currency = contactsCurrency,
                profileViewType = ProfileViewType.SHOW
            )
            val intent = contactProfileIntentProvider.createIntent(activity, params)
            // Launched through activityResultLauncher so that an OK result from the profile
            // reloads all contacts.
            activityResultLauncher.launch(intent, options)
        }
    }

    /**
     * CONTACT opens the profile; TRANSFER asks for an account when the contact has more than one,
     * otherwise goes straight to entering an amount; other behaviours ignore the click.
     */
    private fun onContactClicked(view: View, contact: Contact) {
        when (contactBehaviour) {
            ContactBehaviour.CONTACT -> openContactProfile(view, contact)
            ContactBehaviour.TRANSFER -> {
                if (contact.hasMultipleAccounts()) {
                    showAccountSelection(contact)
                } else {
                    openEnterAmount(contact)
                }
            }
            else -> Unit
        }
    }

    private fun openEnterAmount(contact: Contact) {
        // The third argument is passed positionally as the literal "contact".
        val params = EnterAmountParams(
            contact = contact,
            currency = contactsCurrency,
            "contact"
        )
        context?.let { context ->
            startActivity(enterAmountIntentProvider.createIntent(context, params))
        }
    }

    /**
     * Builds the bill input from the service's company code and client id, hands it to
     * PagoMisCuentasViewModel with the company and both the raw and display client ids, and
     * returns the same input.
     */
    private fun startUtilitiesBill(service: UtilitiesAdheredService): UtilitiesCompanyBillInput {
        val params = UtilitiesCompanyBillInput(
            companyCode = service.company.code,
            clientId = service.clientId
        )
        pagoMisCuentasViewModel.onClientIdEntered(
            params,
            service.company,
            params.clientId,
            service.displayClientId
        )
        return params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // with a safe cast, so a missing or wrong value falls back to ARS.
            contactsCurrency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ContactsCurrency.tag, ContactsCurrency::class.java)
            } else {
                getSerializable(ContactsCurrency.tag) as? ContactsCurrency
            } ?: ContactsCurrency.ARS

            // A missing or wrongly typed behaviour falls back to CONTACT.
            contactBehaviour =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(
                        ContactBehaviour.TAG,
                        ContactBehaviour::class.java
                    )
                } else {
                    getSerializable(ContactBehaviour.TAG) as? ContactBehaviour
                } ?: ContactBehaviour.CONTACT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_contacts, container, false)

    /**
     * Sections are created before the parent adapter so the parent holds these exact instances and
     * later changes to them show up in the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        warningAdapter = WarningAdapter()

        suggestedContactsConcatAdapter = ConcatAdapter()
        contactOwnAccountsConcatAdapter = ConcatAdapter()
        contactsConcatAdapter = ConcatAdapter()

        // The argument order sets the on-screen order: warnings, suggested, own accounts, then all
        // contacts.
        allContactsConcatAdapter = ConcatAdapter(
            warningAdapter,
            suggestedContactsConcatAdapter,
            contactOwnAccountsConcatAdapter,
            contactsConcatAdapter
        )
        binding.contactsList.adapter = allContactsConcatAdapter

        // Observing with viewLifecycleOwner stops updates when the view is destroyed and delivers
        // the current model again when a new view is created.
        contactsViewModel.getUIModel().observe(viewLifecycleOwner, uiModelObserver)
    }

    /**
     * Returns null when the adapter has no children, otherwise the result of removeAdapter for the
     * first child.
     */
    private fun ConcatAdapter.removeFirstAdapter(): Boolean? =
        adapters.firstOrNull()?.let { removeAdapter(it) }

    /**
     * Iterates over a copy because removing children changes the adapters list while it is being
     * walked.
     */
    private fun ConcatAdapter.removeAllAdapters() {
        adapters.toList().forEach { removeAdapter(it) }
    }

    companion object {
        private val TAG = ContactsFragment::class.java.simpleName

        fun getFragmentTag() = TAG

        /**
         * Stores both values under the same keys that onCreate reads back.
         */
        fun newInstance(contactBehaviour: ContactBehaviour, contactsCurrency: ContactsCurrency) =
            ContactsFragment().apply {
                arguments = bundleOf(
                    ContactBehaviour.TAG to contactBehaviour,
                    ContactsCurrency.tag to contactsCurrency
                )
            }
    }
}
