/*
 * Shows the FAQ screen: a toolbar titled with faq_title over the layoutHolder container, into
 * which onCreate places a FaqFragment. It takes no extras, so createIntent only names the target
 * class and any caller with a context can start it.
 */
package com.zalrilio.android.brusplit.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.ui.fragments.FaqFragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqActivity : Hilt_FaqActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String get() = "brusplit_FAQ"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbarLayout.toolbar, getString(R.string.faq_title))

        // Runs on every onCreate, including after recreation, so a restored FaqFragment is
        // replaced by a fresh one.
        showFragment(FaqFragment.newInstance())
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commitAllowingStateLoss()
    }

    override fun getRootView(): View = binding.layoutHolder

    companion object {
        private val TAG = FaqActivity::class.java.simpleName

        fun createIntent(context: Context): Intent =
            Intent(context, FaqActivity::class.java)
    }
}
