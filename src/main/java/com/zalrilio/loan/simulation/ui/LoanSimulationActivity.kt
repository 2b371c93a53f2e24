/*
 * Shows LoanSimulationFragment in the holder layout. createIntent stores the loan creation type
 * and pre-approved credit as extras, and after authentication showFragment reads them back.
 */
package com.zalrilio.loan.simulation.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.loan.creation.service.query.LoanCreationType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanSimulationActivity : Hilt_LoanSimulationActivity() {

    override val screenName: String
        get() = "LOAN_SIMULATION"
    /**
     * Inflated on first use in onCreate, then reused by getRootView and showFragment.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun getRootView(): View = binding.layoutHolder

    override fun onAuthenticated() {
        showFragment()
    }

    private fun showFragment() {
        // The typed getSerializableExtra overload is only available from API 33 on
        val loanCreationType =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("LOAN_CREATION_TYPE", LoanCreationType::class.java)
            } else {
                // Either branch yields null when the extra is missing or is not a
                // LoanCreationType, and REGULAR is then used.
                intent.getSerializableExtra("LOAN_CREATION_TYPE") as? LoanCreationType
            } ?: LoanCreationType.REGULAR)

        // A missing PRE_APPROVED_CREDIT extra becomes an empty string, so the fragment always
        // receives a non-null value.
        val fragment = getIntent().getStringExtra("PRE_APPROVED_CREDIT")?.let {
            LoanSimulationFragment.newInstance(loanCreationType, it)
        } ?: run {
            LoanSimulationFragment.newInstance(loanCreationType, "")
        }
        // replace removes any fragment already in the holder, so a repeated onAuthenticated call
        // leaves a single fragment.
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    companion object {
        fun createIntent(
            context: Context,
            loanCreationType: LoanCreationType,
            preApprovedCredit: String
        ): Intent {
            val intent = Intent(context, LoanSimulationActivity::class.java)
            // These keys must match the ones read in showFragment.
            intent.putExtra("LOAN_CREATION_TYPE", loanCreationType)
            intent.putExtra("PRE_APPROVED_CREDIT", preApprovedCredit)
            return intent
        }
    }
}
