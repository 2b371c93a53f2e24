package com.zalrilio.android.security.session.base

import android.app.Dialog
import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

/**
 * Authenticated bottom sheet that forwards intents posted to the activity-scoped [SessionViewModel] to [handleIntent].
 */
abstract class AuthenticatedKeyboardBottomSheet : Hilt_AuthenticatedKeyboardBottomSheet(), Authenticated {
    /**
     * The [SessionViewModel] shared with the host activity.
     */
    private val viewModelLazy = activityViewModels<SessionViewModel>()
    private val viewModel get() = viewModelLazy.value

    /**
     * Called with each non-null intent posted to the [SessionViewModel].
     *
     * @param intent the posted intent
     */
    override fun handleIntent(intent: Intent) {
        super<Authenticated>.handleIntent(intent)
    }

    /**
     * Null is what clearIntent posts, so it is skipped here.
     */
    private val intentObserver = Observer<Intent?> { intent ->
        intent?.let { handleIntent(it) }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Observing a LiveData hands the observer its current value once it is active, so an
        // intent posted before this sheet was shown is still handled.
        viewModel.intentLiveData.observe(this, intentObserver)
    }

    override fun onAuthenticated() {
        onAuthenticatedDefault()
    }
}
