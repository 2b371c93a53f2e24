/*
 * Hosts the loan cancellation flow: createIntent packs a Loan into the intent, and onCreate puts
 * CancelLoanFragment into the holder layout with that same Loan. The binding's holder view serves
 * both as the content view and as the root returned by getRootView.
 */
package com.zalrilio.loan.cancellation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.loan.cancellation.ui.fragment.CancelLoanFragment
import com.zalrilio.loan.commons.dto.loan.Loan
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanCancellationActivity : Hilt_LoanCancellationActivity() {
    companion object {
        /**
         * The loan is stored under Loan.className, the same key showCancelFragment reads it back
         * with.
         */
        fun createIntent(context: Context, loan: Loan): Intent {
            val intent = Intent(context, LoanCancellationActivity::class.java)
            intent.putExtra(Loan.className, loan)
            return intent
        }
    }

    /**
     * Inflated once on first access without locking, so onCreate and getRootView share one
     * binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }

    override val screenName: String get() {
        return "CANCEL_LOAN"
    }

    override fun getRootView(): View {
        return binding.layoutHolder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            showCancelFragment()
        }
    }

    private fun showCancelFragment() {
        // If the intent has no loan extra, null is passed on to the fragment as-is.
        val fragment = CancelLoanFragment.newInstance(intent.getParcelableExtra<Loan>(Loan.className))
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }
}
