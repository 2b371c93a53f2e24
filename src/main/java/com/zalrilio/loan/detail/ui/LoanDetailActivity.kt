/*
 * Hosts the loan detail fragment inside a holder layout with no toolbar. createIntent puts an
 * optional Loan and an optional loan id into the extras. On first creation, onCreate reads them
 * back and places a new LoanDetailFragment in the holder. On recreation, the fragment manager
 * restores the existing fragment instead.
 */
package com.zalrilio.loan.detail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.loan.commons.dto.loan.Loan
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode.NONE

@AndroidEntryPoint
class LoanDetailActivity : Hilt_LoanDetailActivity() {

    /**
     * Inflated once on first use, and NONE skips locking because access happens from lifecycle
     * callbacks.
     */
    private val binding by lazy(NONE) { ActivityHolderNoToolbarBinding.inflate(layoutInflater) }

    override fun getRootView(): View {
        return binding.layoutHolder
    }

    override val screenName: String get() {
        return "LOAN_DETAIL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A non-null bundle means the fragment manager is already restoring the fragment, so
        // replacing it would discard that restored state.
        if (savedInstanceState == null) {
            showLoanDetailFragment()
        }
    }

    fun showLoanDetailFragment() {
        supportFragmentManager.beginTransaction().replace(
            binding.layoutHolder.id,
            LoanDetailFragment.newInstance(
                intent.getParcelableExtra("LOAN_MODEL"),
                intent.getStringExtra("LOAN_ID")
            ),
        ).commit()
    }

    companion object {
        fun createIntent(context: Context, loan: Loan? = null, loanId: String? = null): Intent {
            return Intent(context, LoanDetailActivity::class.java).apply {
                putExtra("LOAN_MODEL", loan)
                // Blank ids are stored as null (for example "  " becomes null), so the fragment
                // receives either a non-blank id or none.
                putExtra("LOAN_ID", if (loanId.isNullOrBlank()) null else loanId)
            }
        }
    }
}
