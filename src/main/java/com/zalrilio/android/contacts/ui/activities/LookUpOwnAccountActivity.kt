/*
 * Hosts a single LookUpOwnAccountFragment inside a holder layout with no toolbar, as an
 * AuthenticatedActivity subclass. Callers start it with the Intent from createIntent. onCreate
 * inflates the binding, sets it as the content view and then places the fragment into
 * fragment_container.
 */
package com.zalrilio.android.contacts.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.contacts.ui.fragments.LookUpOwnAccountFragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class LookUpOwnAccountActivity : AuthenticatedActivity() {
    /**
     * Built on first access without synchronization; onCreate and getRootView both read this same
     * instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoToolbarBinding.inflate(layoutInflater) }

    private fun showLookUpFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, LookUpOwnAccountFragment.newInstance())
            commit()
        }
    }

    override val screenName: String
        get() {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set first so that fragment_container exists when the
        // transaction runs.
        setContentView(binding.root)
        showLookUpFragment()
    }

    override fun getRootView(): View {
        return binding.root
    }

    companion object {
        private val TAG = LookUpOwnAccountActivity::class.java.simpleName

        fun createIntent(context: Context): Intent {
            return Intent(context, LookUpOwnAccountActivity::class.java)
        }
    }
}
