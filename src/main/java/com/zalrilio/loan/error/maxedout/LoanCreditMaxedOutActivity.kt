/*
 * Hosts the maxed-out credit screen: createIntent builds the launch intent, and onCreate inflates
 * a shared container layout and puts the maxed-out fragment into it on first creation only.
 */
package com.zalrilio.loan.error.maxedout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zalrilio.android.core.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanCreditMaxedOutActivity : Hilt_LoanCreditMaxedOutActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LoanCreditMaxedOutActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // After recreation the fragment manager restores the existing fragment itself, so a second
        // replace here would only rebuild it.
        if (savedInstanceState == null) {
            showMaxedOutFragment()
        }
    }

    override fun getRootView(): View = findViewById(R.id.fragment_container)

    override val screenName: String get() = "LOAN_MAXED_OUT"

    private fun showMaxedOutFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, LoanCreditMaxedOutFragment.newInstance())
            .commit()
    }
}
