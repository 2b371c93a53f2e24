/*
 * Hosts the fund list screen: it inflates a shared holder layout, sets up a titled toolbar with a
 * tinted navigation icon, and puts a FundListFragment into the layout holder the first time the
 * activity is created.
 */
package com.zalrilio.android.fci.fundlist.ui.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setNavigationIconTint
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.fundlist.ui.fragment.FundListFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class FundListActivity : Hilt_FundListActivity() {
    override val screenName: String get() = FundListActivity::class.java.simpleName

    companion object {}

    /**
     * Lazy without locking, so the binding is inflated on first use, here in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding
            .inflate(
                layoutInflater,
            )
    }

    override fun getRootView(): View = binding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(this, binding.toolbarLayout.toolbar, getString(R.string.fundList))
        setNavigationIconTint(com.zalrilio.android.coreui.R.color.toolbarIconTint)

        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would throw away its restored state.
        if (savedInstanceState == null) {
            showFragment(FundListFragment.newInstance())
        }
    }

    /**
     * The fragment goes into layoutHolder, the same view returned by getRootView.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }
}
