/*
 * Hosts the account screen: it inflates a holder layout without elevation and, in each onCreate,
 * places a new PymesAccountFragment into that layout's layoutHolder container. createIntent is how
 * callers launch it, and getRootView returns that same container to the base class.
 */
package com.zalrilio.android.pymes_onboarding.account.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.pymes_onboarding.account.ui.fragment.PymesAccountFragment

class PymesAccountActivity : Hilt_PymesAccountActivity() {
    /**
     * Inflated on first access in onCreate; NONE skips locking because the lifecycle callbacks
     * that touch it run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, PymesAccountActivity::class.java)
    }

    override val screenName: String? get() = "PYMES_ACCOUNT_SCREEN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showFragment(PymesAccountFragment.createInstance())
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    override fun getRootView(): View = binding.layoutHolder
}
