/*
 * Shows the user's invite count and a row of share options, and shares an invite link through the
 * option the user taps. Once the user is authenticated, two observers watch the same view model
 * state. One applies the count and lets the status view open the invites list. The other caches
 * the fetched link and completes any share that was waiting for it. A tap shares at once if a link
 * is cached; otherwise it stores the option and asks the view model for the link.
 */
package com.zalrilio.android.invites.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.valbenex.android.invites.R
import com.valbenex.android.invites.databinding.InvitesMainFragmentBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.invites.analytics.InvitesAnalyticsSender
import com.zalrilio.android.invites.model.InviteOptions
import com.zalrilio.android.invites.ui.activities.InvitesListActivity
import com.zalrilio.android.invites.ui.options.InvitesAvailableOptions
import com.zalrilio.android.invites.ui.viemodels.InvitesViewModel
import com.zalrilio.android.invites.ui.viemodels.InvitesViewModel.InvitesUiModel
import com.zalrilio.android.invites.ui.views.FabOptionViewClickedListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvitesShareActivityFragment : com.zalrilio.android.invites.ui.fragments.Hilt_InvitesShareActivityFragment(),
    FabOptionViewClickedListener {
    /**
     * Scoped to the host activity, so this state is shared with other fragments of that activity
     * and outlives this fragment's view.
     */
    private val viewModel: InvitesViewModel by activityViewModels()
    private val binding by viewBinding(InvitesMainFragmentBinding::bind)
    @Inject
    lateinit var invitesAnalyticsSender: InvitesAnalyticsSender
    /**
     * Set by the first link delivery; once set, later taps share directly without another request.
     */
    private var dynamicLink: String? = null
    /**
     * Only the latest tap made before the link arrives is kept: tapping A and then B shares
     * through B only.
     */
    private var pendingOption: InviteOptions? = null

    private val countObserver = Observer<InvitesUiModel> {
        handleCountUpdate(it)
    }

    private val linkObserver = Observer<InvitesUiModel> {
        handleLinkUpdate(it)
    }

    /**
     * Both handlers switch the same status view between loading and enabled, so the last emission
     * decides its state.
     */
    private fun handleCountUpdate(response: InvitesUiModel) {
        binding.run {
            if (response.showLoading) {
                invitesStatus.showLoading()
            } else {
                invitesStatus.enable()
            }
            response.showInvitesCountSuccess?.getContentIfNotConsumed()?.let { count ->
                invitesStatus.setInvitesCount(count)
                // The list can only be opened when the delivered count has invites; otherwise no
                // click listener is attached here.
                if (count.hasInvites()) {
                    invitesStatus.setOnClickListener(::openInvitesList)
                }
            }
            response.showError?.getContentIfNotConsumed()?.let {
                showErrors(it)
            }
        }
    }

    private fun openInvitesList(view: View) {
        // Does nothing if the fragment is no longer attached to a context.
        context?.let {
            startActivity(InvitesListActivity.createIntent(it))
        }
    }

    private fun handleLinkUpdate(response: InvitesUiModel) {
        binding.run {
            if (response.showLoading) {
                invitesStatus.showLoading()
            } else {
                invitesStatus.enable()
            }
            // Caches the link for later taps and then flushes the pending option. Clearing it
            // means a repeated delivery cannot share the same option twice.
            response.showInviteTokenLink?.getContentIfNotConsumed()?.let { link ->
                dynamicLink = link
                // Share the option that was picked while the link was still loading
                pendingOption?.let {
                    shareInvite(it, dynamicLink!!)
                    pendingOption = null
                }
            }
            response.showError?.getContentIfNotConsumed()?.let {
                showErrors(it)
            }
        }
    }

    private fun shareInvite(option: InviteOptions, dynamicLink: String) {
        context?.let {
            option.invitesShareStrategy.share(it, invitesAnalyticsSender, dynamicLink)
        }
    }

    /**
     * Clears any older pending option so that a tap made after the link arrives is not shared a
     * second time later.
     */
    override fun onOptionClicked(option: InviteOptions) {
        if (dynamicLink != null) {
            pendingOption = null
            shareInvite(option, dynamicLink!!)
        } else {
            pendingOption = option
            viewModel.getUserInviteToken()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.invites_main_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inviteOptions.setOptions(InvitesAvailableOptions.buildInviteOptions(), this)
    }

    /**
     * Registers both observers for the view's lifetime before requesting the count, so its
     * response reaches the count handler. The link is requested only when the user taps an option.
     */
    override fun onAuthenticated() {
        viewModel.getUiState().observe(viewLifecycleOwner, countObserver)
        viewModel.getUiState().observe(viewLifecycleOwner, linkObserver)
        viewModel.getUserInvitesCount()
    }

    companion object {
        fun newInstance(): InvitesShareActivityFragment {
            val fragment = InvitesShareActivityFragment()
            // The arguments bundle stays empty because this fragment reads nothing from it.
            fragment.arguments = Bundle()
            return fragment
        }

        @JvmStatic
        private val TAG = InvitesShareActivityFragment::class.java.simpleName
    }
}
