/*
 * Base bottom sheet that receives the intents the host activity delivers after a session check.
 * From setupDialog it observes intentLiveData of the activity-scoped SessionViewModel, with this
 * sheet as lifecycle owner. Each non-null intent goes to handleSessionIntent, which by default
 * calls handleIntent and, through Authenticated, onAuthenticated.
 */
package com.zalrilio.android.security.session.base

import android.app.Dialog
import android.content.Intent
import androidx.annotation.CallSuper
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class AuthenticatedBottomSheet : Hilt_AuthenticatedBottomSheet(), Authenticated {

    private val sessionViewModel: SessionViewModel by activityViewModels()

    private val sessionObserver = Observer<Intent?> { intent ->
        onSessionIntent(intent)
    }

    open val self: AuthenticatedBottomSheet
        get() = this

    override fun onAuthenticated() {
        onAuthenticatedDefault()
    }

    private fun onSessionIntent(intent: Intent?) {
        intent?.let {
            handleSessionIntent(it)
        }
    }

    open fun handleSessionIntent(intent: Intent) {
        handleIntent(intent)
    }

    @CallSuper
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        sessionViewModel.intentLiveData.observe(this, sessionObserver)
    }
}
