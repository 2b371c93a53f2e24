/*
 * Opens the crypto home screen directly, with no account check. It reuses the FTU activity's
 * layout, sets the toolbar, puts the balance fragment in secondLayout and the list in firstLayout,
 * then switches straight to content. Fragments are added without tags or presence checks, so every
 * onCreate, including recreation, fills both containers with fresh instances.
 */
package com.zalrilio.crypto.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R.string
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.crypto.databinding.ActivityCryptoFtuBinding
import com.zalrilio.crypto.ui.fragments.home.CryptoHomeBalanceFragment
import com.zalrilio.crypto.ui.fragments.home.CryptoListFragment

class CryptoHomeActivity : Hilt_CryptoHomeActivity() {

    private val bindingLazy =
        lazy(LazyThreadSafetyMode.NONE) { ActivityCryptoFtuBinding.inflate(layoutInflater) }
    private val binding by bindingLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(
            binding.toolbar.toolbar, getString(string.crypto_title)
        )
        addHomeFragments()
        // There is no async loading here, so the switcher moves to child 1 right after the
        // fragments are queued.
        hideLoadingModal()
    }

    override val screenName: String?
        get() = TAG

    override fun getRootView(): View = binding.firstLayout

    override fun showLoading() {
        binding.switcher.displayedChild = 0
    }

    override fun hideLoadingModal() {
        binding.switcher.displayedChild = 1
    }

    private fun addHomeFragments() {
        addFragment(binding.secondLayout.id, CryptoHomeBalanceFragment.newInstance())
        addFragment(binding.firstLayout.id, CryptoListFragment.newInstance())
    }

    /**
     * replace clears anything already in the container before adding the new fragment.
     */
    private fun addFragment(layout: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(layout, fragment)
            .commit()
    }

    companion object {
        private val TAG: String = CryptoHomeActivity::class.java.simpleName
        fun createIntent(context: Context): Intent {
            return Intent(context, CryptoHomeActivity::class.java)
        }
    }
}
