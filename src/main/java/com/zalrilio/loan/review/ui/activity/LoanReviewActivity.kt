/*
 * Hosts the loan review fragment in a single container. createIntent packs the simulation, request
 * amount, start day, transaction data, custom-date flag and creation type into extras.
 * createReviewFragment reads the same keys back and hands them to LoanReviewFragment.newInstance,
 * so the key strings on both sides must stay identical.
 */
package com.zalrilio.loan.review.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.WindowCompat
import com.zalrilio.android.core.R
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.review.ui.fragment.LoanReviewFragment
import com.zalrilio.loan.simulation.dto.TransactionData

class LoanReviewActivity : Hilt_LoanReviewActivity() {

    override val screenName: String get() = LoanReviewActivity::class.java.simpleName
    override fun getRootView(): View {
        return findViewById(R.id.fragment_container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the window draw behind the system bars, so the layout itself must apply insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // On recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            showReviewFragment()
        }
    }

    private fun createReviewFragment(): LoanReviewFragment {
        // A missing or differently typed extra becomes null through the safe cast.
        val loanSingleSimulation = intent.getParcelableExtra<Parcelable>(
            LoanSingleSimulation.className
        ) as? LoanSingleSimulation
        // The defaults of -1 appear only when the extra is absent; createIntent always writes
        // START_DAY, turning a null start day into 0.
        val requestAmount = intent.getLongExtra("REQUEST_AMOUNT", -1L)
        val startDay = intent.getIntExtra("START_DAY", -1)
        val transactionData = intent.getParcelableExtra<Parcelable>(TransactionData.tag) as? TransactionData
        val customDate = intent.getBooleanExtra("CUSTOM_DATE", false)
        val loanCreationType = intent.getStringExtra("LOAN_CREATION_TYPE")

        return LoanReviewFragment.newInstance(
            loanSingleSimulation,
            requestAmount,
            startDay,
            transactionData,
            customDate,
            loanCreationType
        )
    }

    private fun showReviewFragment() {
        val reviewFragment = createReviewFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, reviewFragment)
            .commit()
    }

    companion object {
        fun createIntent(
            context: Context,
            loanSingleSimulation: LoanSingleSimulation?,
            requestAmount: Long,
            startDay: Int?,
            transactionData: TransactionData?,
            customDate: Boolean,
            loanCreationType: String?
        ): Intent {
            val intent = Intent(context, LoanReviewActivity::class.java)
            // Only ADVANCEMENT or REGULAR is ever written here. Any other creation type, including
            // null, maps to REGULAR, and the raw value still travels under LOAN_CREATION_TYPE.
            intent.putExtra("REVIEW_TYPE", if (loanCreationType == "ADVANCEMENT") "ADVANCEMENT" else "REGULAR")
            intent.putExtra(LoanSingleSimulation.className, loanSingleSimulation)
            intent.putExtra("REQUEST_AMOUNT", requestAmount)
            intent.putExtra("START_DAY", startDay ?: 0)
            intent.putExtra(TransactionData.tag, transactionData)
            intent.putExtra("CUSTOM_DATE", customDate)
            intent.putExtra("LOAN_CREATION_TYPE", loanCreationType)
            return intent
        }
    }
}
