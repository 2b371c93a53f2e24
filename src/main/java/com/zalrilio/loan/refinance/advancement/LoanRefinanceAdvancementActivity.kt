/*
 * Hosts the loan refinance advancement screen. createIntent packs a loan and the current and
 * maximum amounts into extras, and onCreate reads them back to build a
 * LoanRefinanceAdvancementFragment and place it in the layout holder. getRootView returns that
 * same holder view.
 */
package com.zalrilio.loan.refinance.advancement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.loan.commons.dto.loan.Loan
import kotlin.LazyThreadSafetyMode

class LoanRefinanceAdvancementActivity : Hilt_LoanRefinanceAdvancementActivity() {

    /**
     * Inflated once, on first access; NONE skips locking, which holds only while the binding is
     * touched from the main thread.
     */
    private val binding: ActivityHolderNoToolbarBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }

    override val screenName: String
        get() = "LOAN_REFINANCE_ADVANCEMENT"

    override fun getRootView(): View = binding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            showFragment()
        }
    }

    private fun showFragment() {
        // Loan may be null if the extra is absent, and the null is passed on to the fragment.
        val loan = intent.getParcelableExtra<Loan?>(Loan.className)
        // Missing amount extras default to 0.
        val currentAmount = intent.getLongExtra(CURRENT_AMOUNT, 0)
        val maxAmount = intent.getLongExtra(MAX_AMOUNT, 0)

        val fragment =
            LoanRefinanceAdvancementFragment.newInstance(currentAmount, maxAmount, loan)

        // Runs only on first creation; after recreation the restored fragment is kept.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    companion object {

        private const val CURRENT_AMOUNT = "CURRENT_AMOUNT"
        private const val MAX_AMOUNT = "MAX_AMOUNT"

        /**
         * Extra keys here must match the ones showFragment reads back.
         */
        fun createIntent(
            context: Context,
            loan: Loan,
            currentAmount: Long,
            maxAmount: Long,
        ): Intent = Intent(context, LoanRefinanceAdvancementActivity::class.java).apply {
            putExtra(Loan.className, loan)
            putExtra(CURRENT_AMOUNT, currentAmount)
            putExtra(MAX_AMOUNT, maxAmount)
        }
    }
}
