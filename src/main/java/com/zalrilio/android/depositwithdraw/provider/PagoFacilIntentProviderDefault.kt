/*
 * Implements the core PagoFacilIntentProvider contract. It hands both arguments unchanged to
 * DepositWithdrawActivity.createPagoFacilIntent and returns that Intent.
 */
package com.zalrilio.android.depositwithdraw.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.provider.PagoFacilIntentProvider
import com.zalrilio.android.depositwithdraw.ui.DepositWithdrawActivity

/**
 * Default implementation of PagoFacilIntentProvider
 * Wraps DepositWithdrawActivity.createPagoFacilIntent
 */
class PagoFacilIntentProviderDefault : PagoFacilIntentProvider {
    override fun createPagoFacilIntent(context: Context, startMapList: Boolean): Intent {
        // The startMapList flag passes through as given, and this class adds no default or check
        // of its own.
        return DepositWithdrawActivity.createPagoFacilIntent(context, startMapList)
    }
}
