/*
 * Hosts the credit card settings fragments. createIntent writes three extras, and onCreate reads
 * them back with the same keys. The extras go to CreditCardSettingsFragment.newInstance, which
 * picks the fragment subclass, and showFragment puts that fragment into the container view.
 */
package com.zalrilio.android.cards.creditcard.settings.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentSettings
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.setToolbar
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.security.session.base.AuthenticatedActivity

internal class CreditCardSettingsActivity : AuthenticatedActivity() {

    override val screenName: String
        get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.e)
        setToolbar(
            findViewById<Toolbar>(R.id.R0),
            "",
            toolbarColor = CoreUiR.color.U
        )
        setStatusBarColorResource(CoreUiR.color.U)
        showFragment(
            CreditCardSettingsFragment.newInstance(
                isLastStatement = intent?.getBooleanExtra(LAST_STATEMENT, false) ?: false,
                paymentSettings = intent?.getParcelableExtra(PAYMENT_SETTINGS),
                lastStatementConfig = intent?.getParcelableExtra(LAST_STATEMENT_CONFIG),
            )
        )
    }

    /**
     * Uses replace, so any fragment already in the container is swapped out. No back stack entry
     * is added, so Back does not return to the previous fragment.
     */
    fun showFragment(fragment: CreditCardSettingsFragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.k0, fragment)
            .commit()
    }

    /**
     * The fragment container serves as the root view.
     */
    override fun getRootView(): View = findViewById(R.id.k0)

    companion object {
        private val TAG = CreditCardSettingsActivity::class.java.simpleName
        private const val LAST_STATEMENT = "LAST_STATEMENT"
        private const val PAYMENT_SETTINGS = "PAYMENT_SETTINGS"
        private const val LAST_STATEMENT_CONFIG = "LAST_STATEMENT_CONFIG"

        // The keys written here must match the ones read in onCreate, or the extras arrive as null
        // or false.
        fun createIntent(
            context: Context,
            isLastStatement: Boolean,
            paymentSettings: PaymentSettings?,
            lastStatementConfig: LastStatementConfig?,
        ): Intent = Intent(context, CreditCardSettingsActivity::class.java).apply {
            putExtra(PAYMENT_SETTINGS, paymentSettings)
            putExtra(LAST_STATEMENT_CONFIG, lastStatementConfig)
            putExtra(LAST_STATEMENT, isLastStatement)
        }
    }
}
