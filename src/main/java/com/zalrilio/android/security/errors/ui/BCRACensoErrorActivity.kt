/*
 * Shows the shared error screen for the census error by passing resource IDs as intent extras.
 * Both buttons only close the activity, and the second button is hidden, so the user sees only the
 * first.
 */
package com.zalrilio.android.security.errors.ui

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.R
import com.zalrilio.android.coreui.R.drawable

class BCRACensoErrorActivity : BaseErrorActivity() {
    override fun onFirstButtonClick() {
        finish()
    }

    override fun onSecondButtonClick() {
        finish()
    }

    override fun shouldHideSecondButton() = true

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, BCRACensoErrorActivity::class.java).apply {
                putExtra(titleKey, R.string.bcra_censo_error_title)
                putExtra(subtitleKey, R.string.bcra_censo_error_subtitle)
                putExtra(iconKey, drawable.ic_error)
                putExtra(firstBtnKey, R.string.bcra_censo_error_first_button)
                // This label is still supplied because the base class resolves every key, this one
                // included, before it checks whether to hide the button.
                putExtra(secondBtnKey, R.string.bcra_censo_error_second_button)
            }
    }
}
