/*
 * Shows the email form as a Compose screen driven by LoginAccountViewModel. Text edits and
 * continue taps go to the view model, and its uiState flows back to recompose the screen. When its
 * submitEvent LiveData emits a submitted email, the fragment opens the first-PIN screen. The
 * recover action starts a recover-access activity, and the back action is handed to the host's
 * back dispatcher; neither goes through the view model.
 */
package com.zalrilio.android.login.presentation.set_email.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.provider.RecoverAccessIntentProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.login.presentation.pin.first_login.LoginFirstPinActivity
import com.zalrilio.android.login.presentation.set_email.viewmodel.LoginAccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginSetEmailFragment : Hilt_LoginSetEmailFragment() {

    private val viewModel: LoginAccountViewModel by viewModels()

    /**
     * Held as a field so the same observer instance is registered each time the view is created.
     */
    private val emailObserver = Observer<Event<String>> { onEmailEvent(it) }

    @Inject
    lateinit var recoverIntentProvider: RecoverAccessIntentProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes the screen whenever uiState emits a new value.
                val uiState by viewModel.uiState.collectAsState()
                LoginSetEmailScreen(
                    model = uiState,
                    onValueChange = viewModel::updateEmail,
                    onContinueClick = viewModel::submitEmail,
                    onNeedRecoverClick = this@LoginSetEmailFragment::goToRecoverAccount,
                    onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so a recreated view registers again and LiveData redelivers
        // the latest Event to it.
        viewModel.submitEvent.observe(viewLifecycleOwner, emailObserver)
    }

    private fun onEmailEvent(event: Event<String>) {
        // Content is returned only the first time; a redelivered, already consumed Event yields
        // null, so navigation does not repeat.
        event.getContentIfNotConsumed()?.let { userEmail ->
            navigateToFirstPin(userEmail)
        }
    }

    private fun navigateToFirstPin(userEmail: String): Unit? {
        // context is null once the fragment is detached; then no activity starts and null is
        // returned.
        return context?.let { safeContext ->
            startActivity(LoginFirstPinActivity.createIntent(safeContext, userEmail))
        }
    }

    private fun goToRecoverAccount(): Unit? {
        // This uses the same null-context guard as navigateToFirstPin, so a tap that arrives after
        // detachment does nothing.
        return context?.let { safeContext ->
            startActivity(recoverIntentProvider.createRecoverAccessIntent(safeContext))
        }
    }

    companion object {
        fun newInstance() = LoginSetEmailFragment()
    }
}
