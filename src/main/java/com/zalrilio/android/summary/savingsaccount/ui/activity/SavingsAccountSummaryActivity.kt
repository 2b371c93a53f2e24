/*
 * Hosts the savings account summary screen. onCreate shows the inflated holder layout, titles the
 * toolbar, and on first creation puts a YearsFragment into layoutHolder.
 */
package com.zalrilio.android.summary.savingsaccount.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.summary.R
import com.zalrilio.android.summary.savingsaccount.ui.fragment.YearsFragment
import com.zalrilio.android.summary.savingsaccount.viewmodel.SavingsAccountSummaryViewModel

class SavingsAccountSummaryActivity : Hilt_SavingsAccountSummaryActivity() {
    companion object {
        private val TAG = SavingsAccountSummaryActivity::class.java.simpleName

        /**
         * Builds an explicit intent with no extras for opening this screen.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SavingsAccountSummaryActivity::class.java)
        }
    }

    override val screenName: String?
        get() = "Summary"

    /**
     * Returns the fragment container, not binding.root.
     */
    override fun getRootView(): View {
        return binding.layoutHolder
    }

    /**
     * The first access inflates the layout, which happens in onCreate's setContentView call. NONE
     * skips locking, since the binding is read only from activity lifecycle code.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoElevBinding.inflate(layoutInflater) }
    /**
     * viewModels() creates the view model on first access and keeps the same instance across
     * configuration changes.
     */
    private val viewModel: SavingsAccountSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run after setContentView, because the toolbar comes from the binding that is shown
        // there.
        setupToolbar(
            binding.toolbarLayout.toolbar,
            getString(R.string.savings_account_summary_title)
        )
        if (savedInstanceState == null) {
            showYearsFragment()
        }
    }

    private fun showYearsFragment() {
        val fragment = YearsFragment.newInstance()
        // Runs only on first creation; on recreation the fragment manager restores the fragment in
        // layoutHolder.
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
    }
}
