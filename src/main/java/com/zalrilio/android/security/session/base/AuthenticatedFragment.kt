/*
 * Base fragment that receives the intents the host activity delivers after a session check. It
 * observes intentLiveData of the activity-scoped SessionViewModel from onViewCreated. Each
 * non-null intent goes to handleSessionIntent and then handleIntent, whose Authenticated default
 * calls onAuthenticated.
 */
package com.zalrilio.android.security.session.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class AuthenticatedFragment : Hilt_AuthenticatedFragment(), Authenticated {

    private val sessionViewModel: SessionViewModel by activityViewModels()

    private val sessionObserver =
        Observer<Intent?> { intent ->
            onSessionIntent(intent)
        }

    open val self: AuthenticatedFragment
        get() = this

    override fun onAuthenticated() {
        onAuthenticatedDefault()
    }

    /**
     * Delegates explicitly to the Authenticated default, so overriding subclasses can still reach
     * it through super.
     */
    override fun handleIntent(intent: Intent) {
        super<Authenticated>.handleIntent(intent)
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
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner ends observation when the view is destroyed, so a recreated view does
        // not leave a second observer attached.
        sessionViewModel.intentLiveData.observe(viewLifecycleOwner, sessionObserver)
    }
}
