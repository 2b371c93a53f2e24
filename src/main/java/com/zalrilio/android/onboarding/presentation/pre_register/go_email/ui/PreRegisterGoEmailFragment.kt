/*
 * Shows the check-your-email step of pre-registration as a Compose screen, built from a map of
 * values carried in the navigation arguments. The email address is read from that map in onCreate,
 * the screen is drawn in onCreateView, and view model events are observed from onViewCreated.
 * Editing the email opens a bottom sheet whose resend action goes to the view model. The server
 * errors or resend success that come back as events close the sheet and show errors or a toast.
 * Continuing from the sheet passes the same map to the activity-scoped navigation view model.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.go_email.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.bottomsheets.ComposeBottomSheet
import com.zalrilio.android.core.ui.bottomsheets.launchBottomSheet
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.util.extensions.openEmailChooser
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel
import com.zalrilio.android.onboarding.presentation.pre_register.go_email.PreRegisterGoEmailEvent
import com.zalrilio.android.onboarding.presentation.pre_register.go_email.PreRegisterGoEmailViewModel

class PreRegisterGoEmailFragment : BaseFragment() {
    private val navArgs: PreRegisterGoEmailFragmentArgs by navArgs()
    private val navigationViewModel: OnBoardingNavigationViewModel by activityViewModels()
    private val viewModel: PreRegisterGoEmailViewModel by viewModels()
    /**
     * Holds the most recently launched sheet. Every dismiss goes through this field, so it is
     * assigned before show is called.
     */
    private var bottomSheet: ComposeBottomSheet? = null
    private var email: String? = null

    private val eventObserver = Observer<PreRegisterGoEmailEvent> { event -> handleEvent(event) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key gives null, which the screens render as an empty string through orEmpty. A
        // value that is not a String makes this cast throw.
        email = navArgs.wrapper.map["emailAddress"] as String?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The edit-email option is visible only when formComplete finds all five profile
                // keys in the argument map.
                PreRegisterGoGmailScreen(
                    email = email.orEmpty(),
                    isEditEmailVisible = formComplete(),
                    onBackClick = ::onBackPressed,
                    onOpenEmailClick = ::openEmail,
                    onEditEmailClick = ::showResendEmailBottomSheet
                )
            }
        }
    }

    private fun showErrors(errorsList: List<ServerError>) {
        bottomSheet?.dismiss()
        showErrorList(errorsList)
    }

    private fun showSuccessToast() {
        context?.let { ctx ->
            bottomSheet?.dismiss()
            Toast.makeText(ctx, ctx.resources.getString(R.string.resend_email_success), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, even if
        // the fragment instance lives on.
        viewModel.events.observe(viewLifecycleOwner, eventObserver)
    }

    private fun openEmail() {
        activity?.let { activity ->
            activity.openEmailChooser()
        }
    }

    private fun showResendEmailBottomSheet() {
        bottomSheet = launchBottomSheet {
            // The sheet's controls are enabled while the view model's uiState value is false, and
            // they update as that state changes.
            PreRegisterResendContent(
                email = email.orEmpty(),
                enabled = !viewModel.uiState.collectAsState().value,
                onAcceptClick = { bottomSheet?.dismiss() },
                onResendClick = { viewModel.onResendEmail(it) }
            ) {
                proceedWithEmail()
            }
        }
        // The sheet is shown with an empty tag on the parent fragment manager.
        bottomSheet?.show(parentFragmentManager, "")
    }

    /**
     * Returns true only if every one of the five keys maps to a non-null value. For example, a map
     * without "lastName" hides the edit option.
     */
    private fun formComplete() = navArgs.wrapper.map["sex"] != null &&
            navArgs.wrapper.map["birthDate"] != null &&
            navArgs.wrapper.map["cuitCuil"] != null &&
            navArgs.wrapper.map["firstName"] != null &&
            navArgs.wrapper.map["lastName"] != null

    private fun onBackPressed() {
        activity?.onBackPressed()
    }

    private fun proceedWithEmail() {
        bottomSheet?.dismiss()
        // The argument map is forwarded as received, so the next step sees the same keys this
        // screen read.
        navigationViewModel.fetchNextStep(navArgs.wrapper.map)
    }

    private fun handleEvent(event: PreRegisterGoEmailEvent) = event.apply {
        // Both event fields are checked on each emission, and only non-null content triggers its
        // handler.
        showServerErrors.getContentIfNotConsumed()?.let(::showErrors)
        showResendSuccess.getContentIfNotConsumed()?.let { showSuccessToast() }
    }
}
