/*
 * Shows the frequently asked questions screen: onCreate sets the holder layout as content, titles
 * the toolbar and places a new FaqFragment in the holder.
 */
package com.zalrilio.android.pagomiscuentas.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.ui.fragment.FaqFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class FaqActivity : Hilt_FaqActivity() {

    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, FaqActivity::class.java)
        }
    }

    override val screenName: String = "VEP FAQ"

    /**
     * replace puts a fresh FaqFragment in the holder in place of any fragment already there, and
     * commit schedules the change rather than running it at once.
     */
    private fun showFaqFragment() {
        val fragment = FaqFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(this, binding.toolbarLayout.toolbar, getString(R.string.pmc_faq_title))

        // Runs after setContentView so the holder container is in the view hierarchy when the
        // transaction executes.
        showFaqFragment()
    }

    override fun getRootView(): View = binding.layoutHolder

}
