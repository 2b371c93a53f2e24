/*
 * Shows the close-account screen for unpaid loans. Its text and icon come from the overridden
 * resource ids. Its action sends the user to the loan list and closes the current activity.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments

import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.loan.api.provider.LoanListIntentProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CloseAccountUnpaidLoansFragment : Hilt_CloseAccountUnpaidLoansFragment() {

    /**
     * Builds the intent that the action click starts.
     */
    @Inject
    lateinit var loanListIntentProvider: LoanListIntentProvider

    override val titleResId: Int get() = CoreR.string.close_account_unpaid_loans_button

    override val iconResId: Int get() = com.zalrilio.android.closeaccount.R.mipmap.check_icon

    override val descriptionResId: Int get() = CoreR.string.close_account_unpaid_loans_subtitle

    override val actionTextResId: Int get() = CoreR.string.close_account_unpaid_loans_title

    override fun getScreenName(): String = SCREEN_NAME

    override fun onActionClick() {
        // With no attached activity the click is dropped; otherwise the loan list is started from
        // that activity, which then finishes, so back does not return here.
        activity?.let {
            it.startActivity(loanListIntentProvider.createIntent(it))
            it.finish()
        }
    }

    companion object {

        private val TAG = CloseAccountUnpaidLoansFragment::class.java.simpleName

        private const val SCREEN_NAME = "CLOSE_ACCOUNT_UNPAID_LOANS"

        fun getTag(): String {
            return TAG
        }
    }
}
