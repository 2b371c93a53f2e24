/*
 * Hosts the name step: onCreate inflates a holder layout and puts a new PymesNameFragment in its
 * container, which getRootView returns.
 */
package com.zalrilio.android.pymes_onboarding.name.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesNameActivity : Hilt_PymesNameActivity() {

    /**
     * Inflated on first access without locking, so it must only be read on the main thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoElevBinding.inflate(layoutInflater) }

    private val binding: ActivityHolderNoElevBinding by bindingLazy

    companion object {
        fun createIntent(context: Context) = Intent(context, PymesNameActivity::class.java)
    }

    override val screenName: String? get() = "PYMES_NAME_SCREEN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        showFragment(PymesNameFragment.newInstance())
    }

    override fun getRootView(): View = binding.layoutHolder

    /**
     * Replace removes any fragment already in the holder before adding the new one.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }
}
