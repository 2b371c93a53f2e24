/*
 * Implements the core TransferIntentProvider contract by forwarding the context to
 * DepositWithdrawActivity.createTransferIntent and returning its Intent.
 */
package com.zalrilio.android.depositwithdraw.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.provider.TransferIntentProvider
import com.zalrilio.android.depositwithdraw.ui.DepositWithdrawActivity

/**
 * Default implementation of TransferIntentProvider
 * Wraps DepositWithdrawActivity.createTransferIntent
 */
class TransferIntentProviderDefault : TransferIntentProvider {
    override fun createTransferIntent(context: Context): Intent {
        // No extras are added here, so the Intent is exactly what the activity's factory builds.
        return DepositWithdrawActivity.createTransferIntent(context)
    }
}
