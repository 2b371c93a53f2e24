/*
 * Hosts the loan creation flow in a bare container layout: callers build the launch intent with
 * createIntent, and once the base activity reports authentication through onAuthenticated, the
 * activity reads back the same extras and adds a LoanInstallmentFragment into the holder. The
 * intent keys written in createIntent and read in showLoanInstallmentFragment must stay in step.
 */
package com.zalrilio.loan.creation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.installments.ui.fragment.LoanInstallmentFragment
import com.zalrilio.loan.simulation.dto.SimulateLoanResponse
import com.zalrilio.loan.simulation.dto.TransactionData
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class LoanCreationActivity : Hilt_LoanCreationActivity() {

    /**
     * Inflated on first access without locking; it is only touched from lifecycle callbacks on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.layoutHolder

    override val screenName: String get() = "LOAN_CREATION"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBar()
    }

    override fun onAuthenticated() = showLoanInstallmentFragment()

    private fun setupStatusBar() {
        // Dark status bar icons are asked for only when the night-mode resource is false, so they
        // stay readable on a light bar.
        val lightStatusBar = !resources.getBoolean(R.bool.is_night_mode)
        this.setStatusBarColorResource(R.color.status_bar, lightStatusBar)
    }


    private fun showLoanInstallmentFragment() {
        // Each extra is cast to a non-null type, so a missing or wrong extra throws here instead
        // of reaching the fragment.
        val simulateLoanResponse =
            intent.getParcelableExtra<Parcelable>(SimulateLoanResponse.tag) as SimulateLoanResponse
        val transactionData = intent.getParcelableExtra<Parcelable>(TransactionData.tag) as TransactionData
        val loanCreationType = intent.getStringExtra("LOAN_CREATION_TYPE")
        // The transaction amount may be signed; for example, -1500 becomes 1500 before it is
        // passed as the starting amount.
        val initialAmount = abs(transactionData.amount)
        val fragment = LoanInstallmentFragment.newInstance(
            initialAmount,
            simulateLoanResponse,
            transactionData,
            loanCreationType!!
        )
        // The fragment is added, not replaced, into the same container returned by getRootView.
        supportFragmentManager.beginTransaction()
            .add(binding.layoutHolder.id, fragment)
            .commit()

    }

    companion object {
        fun createIntent(
            context: Context,
            simulateLoanResponse: SimulateLoanResponse,
            transactionData: TransactionData,
            loanCreationType: LoanCreationType
        ) = Intent(context, LoanCreationActivity::class.java).apply {
            putExtra(SimulateLoanResponse.tag, simulateLoanResponse)
            putExtra(TransactionData.tag, transactionData)
            // The enum is stored by name, so the activity receives it as a String under the same
            // key.
            putExtra("LOAN_CREATION_TYPE", loanCreationType.name)
        }
    }
}
