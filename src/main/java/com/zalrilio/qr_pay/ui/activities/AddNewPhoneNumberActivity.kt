/*
 * Authenticated screen that hosts AddNewPhoneNumberFragment in a shared holder layout and offers
 * an Intent factory for opening it. One lazily inflated binding backs both the content view and
 * the root view reported to the base activity.
 */
package com.zalrilio.qr_pay.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.ui.fragments.AddNewPhoneNumberFragment

class AddNewPhoneNumberActivity : AuthenticatedActivity() {

    /**
     * Inflated on first access; NONE skips locking, so this is meant to be read on the main thread
     * only.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    /**
     * Fixed name this screen reports to the base activity.
     */
    override val screenName: String = "ADD_PHONE_NUMBER"

    override fun getRootView(): View {
        return binding.layoutHolder
    }

    /**
     * Runs on every creation, including recreation; a new fragment is placed in layout_holder only
     * on first creation, so a restored fragment is kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            replaceFragment(AddNewPhoneNumberFragment.newInstance())
        }
    }

    /**
     * replace removes any fragment already in layout_holder before adding the new one.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_holder, fragment)
            .commit()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AddNewPhoneNumberActivity::class.java)
        }
    }
}
