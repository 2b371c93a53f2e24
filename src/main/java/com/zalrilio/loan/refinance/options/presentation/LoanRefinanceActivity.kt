/*
 * Hosts the refinance screen inside a holder layout without a toolbar. On first creation it reads
 * the Loan extra written by createIntent and shows LoanRefinanceFragment for that loan, or an
 * unexpected-error fragment when the extra is absent.
 */
package com.zalrilio.loan.refinance.options.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.error.unexpected.LoanUnexpectedErrorFragment

class LoanRefinanceActivity : Hilt_LoanRefinanceActivity() {

    /**
     * NONE skips locking, so this binding must only be touched from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }

    override val screenName: String? get() = SCREEN_NAME

    override fun getRootView(): View = binding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // On recreation the fragment manager restores the attached fragment, and replacing it
        // again would discard its state.
        if (savedInstanceState == null) {
            attachFragment()
        }
    }

    private fun attachFragment() {
        // A missing extra or a value of another type becomes null through as?, which selects the
        // error fragment.
        val loan = intent.getParcelableExtra<Parcelable>(Loan.className) as? Loan
        val errorFragment: AuthenticatedFragment = LoanUnexpectedErrorFragment.newInstance(
            R.string.loan_refinance_unexpected_error_title,
            R.string.loan_refinance_unexpected_error_description
        )
        val fragment =
            if (loan != null) LoanRefinanceFragment.newInstance(loan) else errorFragment

        // Both fragments use LoanRefinanceFragment.TAG, so a lookup by that tag finds whichever
        // one was attached.
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment, LoanRefinanceFragment.TAG)
            .commit()
    }

    companion object {
        private const val SCREEN_NAME = "LOAN_REFINANCE"

        /**
         * Stores the loan under Loan.className, the key attachFragment reads.
         */
        fun createIntent(context: Context, loan: Loan): Intent {
            return Intent(context, LoanRefinanceActivity::class.java).apply {
                putExtra(Loan.className, loan)
            }
        }
    }
}
