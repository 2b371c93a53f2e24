/*
 * Shows a paged list of invites in a RecyclerView and marks an invite as a contact once it has
 * been added. Tapping an invite stores its guest CBU and asks the contact view model to look it
 * up. An external account coming back from that lookup is passed to the banking contacts view
 * model, and a success there marks the stored invite. Each invite page result replaces the adapter
 * list and records the next page number; onLoadMore asks for that page only when the number has
 * changed. All three view models are scoped to the activity, and onAuthenticated attaches the
 * observers and requests the first page.
 */
package com.zalrilio.android.invites.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valbenex.android.invites.R
import com.valbenex.android.invites.databinding.InvitesListFragmentBinding
import com.zalrilio.android.contacts.ui.viewModels.BankingContactsViewModel
import com.zalrilio.android.core.ui.interfaces.InfiniteScrollListener
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.core.util.ScrollListener
import com.zalrilio.android.invites.model.InvitePageObject
import com.zalrilio.android.invites.model.InviteListItemUiModel
import com.zalrilio.android.invites.ui.adapters.InvitesAdapterListener
import com.zalrilio.android.invites.ui.adapters.InvitesListAdapter
import com.zalrilio.android.invites.ui.viemodels.InviteContactViewModel
import com.zalrilio.android.invites.ui.viemodels.InvitesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvitesListFragment : Hilt_InvitesListFragment(), InfiniteScrollListener {
    private val invitesViewModel: InvitesViewModel by activityViewModels()
    private val contactViewModel: InviteContactViewModel by activityViewModels()
    private val bankingContactsViewModel: BankingContactsViewModel by activityViewModels()
    private val binding by viewBinding(InvitesListFragmentBinding::bind)
    /**
     * Holds the nextPage from the latest successful result, and starts at 0.
     */
    private var page: Int = 0

    /**
     * CBU of the last tapped invite, matched later in markSelectedInvite; it stays null until a
     * tap.
     */
    private var selectedInviteId: String? = null
    /**
     * True when the latest nextPage differed from the previous one. For example, 0 then 1 gives
     * true, but a repeated 1 gives false, so onLoadMore stops requesting.
     */
    private var pageChanged: Boolean = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View =
            inflater.inflate(R.layout.invites_list_fragment, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerView) {
            // The layout manager and adapter are set only when the RecyclerView has a context; the
            // scroll listener gets the same layout manager instance.
            context?.let {
                val linearLayoutManager = LinearLayoutManager(it)
                layoutManager = linearLayoutManager

                // add listener
                addOnScrollListener(ScrollListener(this@InvitesListFragment, linearLayoutManager))

                adapter =
                        InvitesListAdapter(
                                object : InvitesAdapterListener {
                                    override fun onInviteClicked(invite: InviteListItemUiModel) {
                                        setSelectedInviteId(invite.invitedGuestCbu)
                                        // A null CBU is looked up as an empty string, while the
                                        // stored selection stays null.
                                        contactViewModel.lookUpContactByCbu(invite.invitedGuestCbu.orEmpty())
                                    }
                                }
                        )
            }
        }
    }

    override fun onLoadMore() {
        if (pageChanged) {
            invitesViewModel.getInvitesPage(InvitePageObject(page))
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop with the view; the first request
     * uses InvitePageObject's default arguments.
     */
    override fun onAuthenticated() {
        bankingContactsViewModel.actions.observe(viewLifecycleOwner, resourceObserver)
        contactViewModel.state.observe(viewLifecycleOwner, addContactsObserver)
        invitesViewModel.getUiState().observe(viewLifecycleOwner, invitesObserver)

        invitesViewModel.getInvitesPage(InvitePageObject())
    }

    private val addContactsObserver = Observer(::handleAddContactsResult)

    private val resourceObserver = Observer(::handleResource)
    private val invitesObserver = Observer(::handleInvitesResult)

    /**
     * Toggles progress or list from the loading flag, then forwards a found external account to
     * the banking contacts view model.
     */
    private fun handleAddContactsResult(response: InviteContactViewModel.AddContactsUiModel) {
        when {
            response.showLoading -> showProgress()
            else -> showList()
        }

        response.externalAccount?.getContentIfNotConsumed()?.let {
            bankingContactsViewModel.addZalriLioContact(it)
        }

        response.showError?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
    }

    private fun handleInvitesResult(response: InvitesViewModel.InvitesUiModel) {
        when {
            response.showLoading -> showProgress()
            else -> showList()
        }

        response.showInvitesListSuccess?.getContentIfNotConsumed()?.let {
            submitInvites(it.invitesList)
            // Compares against the old page before it is overwritten; reversing these two lines
            // would always leave pageChanged false.
            pageChanged = page != it.nextPage
            page = it.nextPage
        }

        response.showError?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
    }

    private fun handleResource(data: Resource<*>) {
        // Only SUCCESS marks the selected invite; any other status outside these three leaves the
        // view unchanged.
        when (data.status) {
            Resource.Status.LOADING -> showProgress()
            Resource.Status.SUCCESS -> {
                showList()
                markSelectedInvite()
            }
            Resource.Status.ERROR -> {
                showList()
                showErrors(data.errors)
            }
            else -> {}
        }
    }

    private fun markSelectedInvite() {
        // Returns early when the adapter is missing or of another type. If no row has the selected
        // CBU, indexOfFirst gives -1, nothing is flagged and the list is still resubmitted.
        val adapter = binding.recyclerView.adapter as? InvitesListAdapter
        val oldList = adapter?.currentList ?: return
        val index = oldList.indexOfFirst { it.invitedGuestCbu == selectedInviteId }
        if (index >= 0) {
            // With the selected CBU at position 2, that item's isContact flag is set in place and
            // row 2 is redrawn.
            oldList[index].isContact = true
            adapter?.notifyItemChanged(index)
        }

        submitInvites(oldList)
    }

    private fun submitInvites(inviteListItemUiModel: List<InviteListItemUiModel>) {
        val adapter = binding.recyclerView.adapter as? InvitesListAdapter
        adapter?.submitList(inviteListItemUiModel)
        // Focus returns to the list after every submitted page or change.
        binding.recyclerView.requestFocus()
    }

    private fun setSelectedInviteId(inviteId: String?) = run { selectedInviteId = inviteId }

    fun showProgress() {
        // Child 0 of the ViewSwitcher is the progress view and child 1 is the list.
        binding.viewSwitcher.displayedChild = 0
    }

    fun showList() {
        binding.viewSwitcher.displayedChild = 1
    }

    companion object {
        /**
         * Builds the fragment with an empty arguments Bundle.
         */
        fun newInstance(): InvitesListFragment {
            return InvitesListFragment().apply { arguments = Bundle() }
        }
    }
}
