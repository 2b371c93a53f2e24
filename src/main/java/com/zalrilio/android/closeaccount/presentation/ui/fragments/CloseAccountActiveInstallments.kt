/*
 * Fills the shared close-account empty-state screen with the active-installments texts and icon.
 * Its button returns RESULT_OK to the host activity and closes it.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments

import android.app.Activity
import com.zalrilio.android.closeaccount.R

class CloseAccountActiveInstallments : CloseAccountBaseFragment() {
    override val iconResId = R.mipmap.launcherIcon
    override val descriptionResId = com.zalrilio.android.core.R.string.activeInstallmentsDescription
    override val actionTextResId = com.zalrilio.android.core.R.string.activeInstallmentsAction
    override val titleResId = com.zalrilio.android.core.R.string.activeInstallmentsTitle
    override fun getScreenName(): String = "CLOSE_ACCOUNT_ACTIVE_INSTALLMENTS"

    /**
     * activity is null once the fragment is detached, and the click then does nothing.
     */
    override fun onActionClick() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    companion object {
        private val TAG = CloseAccountActiveInstallments::class.java.simpleName
        fun getScreenTag() = TAG
    }
}
