/*
 * Implements the core PagoMisCuentasHomeIntentProvider with
 * PagoMisCuentasHomeActivity.createIntent, so code that sees only the core interface can open this
 * feature's home screen.
 */
package com.zalrilio.android.pagomiscuentas.domain

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.provider.PagoMisCuentasHomeIntentProvider
import com.zalrilio.android.pagomiscuentas.ui.activity.PagoMisCuentasHomeActivity

class PagoMisCuentasHomeIntentProviderDefault() : PagoMisCuentasHomeIntentProvider {
    override fun createPagoMisCuentasHomeIntent(context: Context): Intent {
        return PagoMisCuentasHomeActivity.createIntent(context)
    }
}
