/*
 * Shows a Compose waiting screen during onboarding and asks the view model for the account state
 * of the email passed in the fragment arguments. When the view model's event LiveData emits an
 * email, it opens the PIN screen in a new task and finishes the host activity. The arguments are
 * read in onCreate, so the email is ready before onViewCreated starts the fetch.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.waiting.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.provider.PinIntentProvider
import com.zalrilio.android.onboarding.presentation.onboarding.waiting.OnBoardingWaitingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class OnBoardingWaitingFragment : Hilt_OnBoardingWaitingFragment() {

    @Inject
    lateinit var pinIntentProvider: PinIntentProvider

    private val viewModel: OnBoardingWaitingViewModel by viewModels()

    /**
     * Stays null if the argument is missing; the null is passed to fetchAccountState as is.
     */
    private var waitingEmail: String? = null

    private var backPressCallback: OnBackPressedCallback? = null

    /**
     * Null emissions are ignored, so only a non-null email triggers navigation.
     */
    private val navigationObserver = Observer<String?> { email ->
        email?.let { navigateToPin(email) }
    }

    // --- Lifecycle ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        waitingEmail = arguments?.getString("WAITING_EMAIL_TO_CHECK")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val state by viewModel.uiState.collectAsState()
            OnBoardingWaitingScreen(state)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to the view lifecycle drops it when the view is destroyed, so a
        // recreated view does not add a second observer.
        viewModel.getEventLiveData().observe(viewLifecycleOwner, navigationObserver)
        viewModel.fetchAccountState(waitingEmail)
    }

    override fun onResume() {
        super.onResume()
        // Swallows back presses while waiting
        backPressCallback?.remove()
        // The removal just above keeps repeated resumes from stacking empty callbacks.
        backPressCallback = activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner) { }
    }

    // --- Private functions ---

    private fun navigateToPin(userEmail: String) {
        // With no attached activity, the navigation is skipped.
        val activity = activity ?: return
        pinIntentProvider.createPinIntent(
            activity,
            email = userEmail,
            shouldShowBiometric = false,
            shouldShowLogout = false,
        ).apply {
            // The PIN activity becomes the root of a fresh task with no onboarding screens behind
            // it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.also {
            startActivity(it)
            activity.finish()
        }
    }
}
