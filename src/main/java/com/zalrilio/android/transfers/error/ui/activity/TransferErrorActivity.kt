/*
 * Shows the transfer error screen. createIntent puts a currency, an optional title and a required
 * message into extras under fixed keys. onCreate reads those same keys back, picks the USD or ARS
 * theme and status bar color, and then hosts a TransferErrorFragment built from the title and
 * message. The extra keys in createIntent and onCreate have to stay in step.
 */
package com.zalrilio.android.transfers.error.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.error.ui.fragment.TransferErrorFragment

class TransferErrorActivity : AuthenticatedActivity() {
    override fun getRootView(): View = findViewById(R.id.fragment_container)

    /**
     * Stays empty when the intent carries no message extra.
     */
    private var msgError: String = ""
    private var titleError: String? = null
    private var currency = TransferCurrency.ARS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        currency = intent.getSerializableExtra("currency") as TransferCurrency
        titleError = intent.getStringExtra("title_error")
        intent.getStringExtra("msg_error")?.let {
            msgError = it
        }
        // Any currency other than USD gets the ARS theme and status bar color.
        if (currency == TransferCurrency.USD) {
            setTheme(com.zalrilio.android.transfers.R.style.Theme_Transfers_Usd)
            setStatusBarColorResource(
                com.zalrilio.android.coreui.R.color.status_bar_usd,
                false
            )
        } else {
            setTheme(com.zalrilio.android.transfers.R.style.Theme_Transfers_Ars)
            setStatusBarColorResource(
                com.zalrilio.android.coreui.R.color.status_bar_ars,
                false
            )
        }
        // replace swaps out whatever fragment is already in the container, so recreating the
        // activity does not stack a second error fragment.
        showFragment()
    }

    private fun showFragment() {
        val transferErrorFragment = TransferErrorFragment.newInstance(
            msgError,
            titleError
        )

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, transferErrorFragment)
            .commit()
    }

    override val screenName: String
        get() = "TRANSFER_ERROR_ACTIVITY"

    companion object {
        /**
         * A null title is passed on to the fragment unchanged, and the fragment then shows its
         * default title.
         */
        fun createIntent(
            context: Context,
            currency: TransferCurrency = TransferCurrency.ARS,
            title: String? = null, msg: String
        ): Intent {
            return Intent(
                context, TransferErrorActivity::class.java
            ).apply {
                putExtra("currency", currency)
                putExtra("title_error", title)
                putExtra("msg_error", msg)
            }
        }
    }
}
