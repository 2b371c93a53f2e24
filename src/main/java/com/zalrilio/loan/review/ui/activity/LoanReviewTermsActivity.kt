/*
 * Shows a terms and conditions text in a fragment. createIntent stores the text under a private
 * key, and onCreate reads it back on first creation only and passes it to LoanReviewTermsFragment.
 */
package com.zalrilio.loan.review.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.R
import com.zalrilio.loan.review.ui.fragment.LoanReviewTermsFragment

class LoanReviewTermsActivity : Hilt_LoanReviewTermsActivity() {

    override val screenName: String get() = LoanReviewTermsActivity::class.java.simpleName
    override fun getRootView(): View {
        return findViewById(R.id.fragment_container)
    }

    /**
     * Unlike the review screen, this window is left fitting system windows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        if (savedInstanceState == null) {
            showTermsFragment()
        }
    }

    private fun showTermsFragment() {
        val termsAndConditions = intent.getStringExtra(TERMS_AND_CONDITIONS)

        // A missing extra becomes an empty string, so the fragment always receives non-null text.
        val termsFragment = LoanReviewTermsFragment.newInstance(termsAndConditions ?: "")
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, termsFragment)
            .commit()
    }

    companion object {
        /**
         * Private, so only createIntent here can set this extra by name.
         */
        private const val TERMS_AND_CONDITIONS = "TERMS_AND_CONDITIONS"

        fun createIntent(context: Context, termsAndConditions: String): Intent {
            val intent = Intent(context, LoanReviewTermsActivity::class.java)
            intent.putExtra(TERMS_AND_CONDITIONS, termsAndConditions)
            return intent
        }
    }
}
