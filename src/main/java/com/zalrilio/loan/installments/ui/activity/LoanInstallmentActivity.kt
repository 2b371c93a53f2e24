/*
 * Builds and hosts the loan installment screen. A caller uses createIntent to store the simulation
 * response, the requested amount, and optional transaction data and creation type as extras. On a
 * fresh start, onCreate inflates the layout and loadFragment reads those extras back under the
 * same companion-object keys. It then places a LoanInstallmentV2Fragment in the fragment
 * container.
 */
package com.zalrilio.loan.installments.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.R
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.installments.ui.fragment.LoanInstallmentV2Fragment
import com.zalrilio.loan.simulation.dto.SimulateLoanResponse
import com.zalrilio.loan.simulation.dto.TransactionData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LoanInstallmentActivity : Hilt_LoanInstallmentActivity() {

    private fun loadFragment() {
        // A missing amount extra falls back to 0.
        val requestAmount = intent.getLongExtra(EXTRA_REQUEST_AMOUNT, 0)
        // The cast is non-null, so starting this activity without the simulation response extra
        // throws here.
        val simulateLoanResponse =
            intent.getParcelableExtra(EXTRA_SIMULATION_RESPONSE) as SimulateLoanResponse

        // The safe cast yields null when no transaction data was supplied, matching its null
        // default in createIntent.
        val transactionData =
            intent.getParcelableExtra(EXTRA_TRANSACTION_DATA) as? TransactionData

        // The typed getSerializableExtra overload is used from API 33; older versions use the
        // untyped call with a safe cast, so an absent value gives null either way.
        val loanCreationType = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(
                EXTRA_LOAN_CREATION_TYPE,
                LoanCreationType::class.java
            )
        } else {
            intent.getSerializableExtra(EXTRA_LOAN_CREATION_TYPE) as? LoanCreationType
        }

        val installmentFragment = when {
            else ->
                LoanInstallmentV2Fragment.create(
                    requestAmount,
                    simulateLoanResponse,
                    transactionData,
                    loanCreationType,
                )
        }

        // replace removes any fragment already in the container before adding this one.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, installmentFragment)
            .commit()
    }

    override val screenName: String get() {
        return LoanInstallmentActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loan_installment)
        // A recreated activity keeps the fragment restored into the container.
        if (savedInstanceState == null) {
            loadFragment()
        }
    }

    override fun getRootView(): View {
        return findViewById(R.id.fragment_container)
    }

    companion object {

        private const val EXTRA_SIMULATION_RESPONSE = "SIMULATION_RESPONSE"
        private const val EXTRA_TRANSACTION_DATA = "TRANSACTION_DATA"
        private const val EXTRA_REQUEST_AMOUNT = "REQUEST_AMOUNT"
        private const val EXTRA_LOAN_CREATION_TYPE = "LOAN_CREATION_TYPE"

        fun createIntent(
            context: Context,
            requestAmount: Long,
            simulateLoanResponse: SimulateLoanResponse,
            transactionData: TransactionData? = null,
            loanCreationType: LoanCreationType?,
        ): Intent {
            return Intent(context, LoanInstallmentActivity::class.java).apply {
                putExtra(EXTRA_SIMULATION_RESPONSE, simulateLoanResponse)
                // Null transaction data or creation type is stored as a null extra, which
                // loadFragment reads back as null.
                putExtra(EXTRA_TRANSACTION_DATA, transactionData)
                putExtra(EXTRA_REQUEST_AMOUNT, requestAmount)
                putExtra(EXTRA_LOAN_CREATION_TYPE, loanCreationType)
            }
        }
    }
}
