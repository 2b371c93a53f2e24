/*
 * Shows the terms and conditions for an under-age preregistration and lets the user accept them or
 * leave the flow. The preregistration data arrives in the fragment arguments, is read in onCreate,
 * and is then used both to request the terms text and to submit the preregistration. Both requests
 * go through an activity-scoped view model whose single live state is watched by two observers, so
 * every state update runs both the terms handler and the finish handler. A success flag in that
 * state opens the finish screen with the user's email.
 */
package com.zalrilio.android.invites.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.valbenex.android.invites.R
import com.valbenex.android.invites.databinding.InvitesYoungTycBinding
import com.zalrilio.android.invites.model.UnderAgePreregisterData
import com.zalrilio.android.invites.ui.viemodels.InvitesUnderAgeViewModel
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.extensions.setHtmlText
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.invites.ui.activities.YoungFinishActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YoungTyCFragment : Hilt_YoungTyCFragment() {

    /**
     * Scoped to the host activity, so this fragment shares the view model, and its live state,
     * with the activity and its other fragments.
     */
    private val viewModel by activityViewModels<InvitesUnderAgeViewModel>()
    private val bindingDelegate by viewBinding(InvitesYoungTycBinding::bind)
    private val binding: InvitesYoungTycBinding
        get() = bindingDelegate

    /**
     * Stays null when there are no arguments or no parcel under the key; loadTerms and
     * continueRegistration then do nothing.
     */
    private var preregisterData: UnderAgePreregisterData? = null

    companion object {
        private val tag = YoungInfoFragment::class.java.simpleName
        fun newInstance(
            underAgeData: UnderAgePreregisterData
        ) = YoungTyCFragment().apply {
            // The key written here is the same one onCreate reads back, so arguments restored
            // after recreation still yield the data.
            arguments = bundleOf(
                UnderAgePreregisterData.className to underAgeData
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            preregisterData = it.getParcelable(UnderAgePreregisterData.className)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.invites_young_tyc, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers watch the same LiveData, so every emission calls handleTermsResponse and
        // then handleFinishResponse, in registration order; viewLifecycleOwner detaches them when
        // the view is destroyed.
        viewModel.getLiveState().observe(viewLifecycleOwner, modelObserver)
        viewModel.getLiveState().observe(viewLifecycleOwner, navigationObserver)
        loadTerms()

        binding.acceptButton.setOnClickListener {
            continueRegistration()
        }
        binding.declineButton.setOnClickListener {
            showExitDialog()
        }

    }

    fun loadTerms(){
        preregisterData?.let {
            viewModel.getUnderAgeTermsAndconditions(it.toTermsAndConditionsModel())
        }
    }

    private fun handleTermsResponse(response: InvitesUnderAgeViewModel.InvitesUnderAgeModel) {
        // A loading state calls resetState; any other state calls handleBackPress.
        if (response.showLoading) resetState() else handleBackPress()

        response.showErrors?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }

        response.showInvitesUnderAgeTermsAndConditions?.getContentIfNotConsumed()?.let { content ->
            binding.termsContent.setHtmlText(content)
        }
    }

    private fun handleFinishResponse(response: InvitesUnderAgeViewModel.InvitesUnderAgeModel) {
        if (response.showLoading) resetState() else handleBackPress()

        response.showErrors?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
        response.showPreRegisterSuccess?.getContentIfNotConsumed()?.let {
            // Navigation only happens when an activity is attached, preregisterData is set and its
            // email is non-null; if any of these is missing, the success event is dropped without
            // feedback.
            activity?.let { activity ->
                val preregisterData = preregisterData ?: return@let
                preregisterData.emailAddress?.let { email ->
                startActivity(
                    YoungFinishActivity.newIntent(
                        activity,
                        email
                    )
                )
                    }
            }
        }

    }

    private val modelObserver: Observer<InvitesUnderAgeViewModel.InvitesUnderAgeModel> =
        Observer {
            handleTermsResponse(it)
        }
    private val navigationObserver: Observer<InvitesUnderAgeViewModel.InvitesUnderAgeModel> =
        Observer {
            handleFinishResponse(it)
        }

    fun showExitDialog() {
        activity?.let {
            val builder = AlertDialog.Builder(it, CoreR.style.AlertDialogTheme)
            builder.setTitle(R.string.young_tyc_exit_dialog_title)
                .setMessage(R.string.young_tyc_exit_dialog_message)
                .setPositiveButton(R.string.young_tyc_exit_dialog_confirm) { _, _ ->
                    goToMainActivity()
                }
                .setNegativeButton(CoreR.string.cancel) { _, _ ->

                }
            val dialog = builder.create()
            dialog.show()
        }
    }

    fun continueRegistration() {
        // Resets state first, then submits; the result comes back through navigationObserver.
        resetState()
        preregisterData?.let {
            viewModel.underAgePreRegister(it)
        }
    }

}
