/*
 * Hosts one PymesRequestStateFragment in a holder layout. onCreate sets the inflated binding as
 * content, then replaces the holder's contents with a new fragment instance. Callers start the
 * screen through createIntent.
 */
package com.zalrilio.android.pymes_onboarding.request.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.pymes_onboarding.request.ui.fragment.PymesRequestStateFragment

class PymesRequestStateActivity : Hilt_PymesRequestStateActivity() {

    /**
     * Inflated on first access without synchronization, so it must only be read from the main
     * thread.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String = "PYMES_REQUEST_STATE_SCREEN"

    override fun getRootView(): View = binding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs on every onCreate, so after recreation a new fragment replaces the one restored by
        // the fragment manager.
        showFragment(PymesRequestStateFragment.newInstance())
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PymesRequestStateActivity::class.java)
        }
    }

}
