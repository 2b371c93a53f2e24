/*
 * Hosts PymesHeadingBusinessFragment in a bare container screen. createIntent builds the launch
 * Intent; onCreate sets the shared holder layout as content and, only on first creation, replaces
 * the holder's content with a new fragment. The binding is inflated lazily on first use, which is
 * setContentView in onCreate, and getRootView hands the holder view to the superclass.
 */
package com.zalrilio.android.pymes_onboarding.category.ui.activity

import com.zalrilio.android.core.ui.activities.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.pymes_onboarding.category.ui.fragment.PymesHeadingBusinessFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesHeadingBusinessActivity : Hilt_PymesHeadingBusinessActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PymesHeadingBusinessActivity::class.java)
        }
    }

    /**
     * NONE skips locking, which assumes the binding is read from a single thread.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String? get() = "PYMES_HEADING_BUSINESS_SCREEN"

    override fun getRootView(): View = binding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            showFragment(PymesHeadingBusinessFragment.newInstance())
        }
    }

    private fun showFragment(fragment: Fragment) {
        // replace removes any fragment already in the holder; commit is asynchronous, so the
        // fragment attaches after onCreate returns.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }
}
