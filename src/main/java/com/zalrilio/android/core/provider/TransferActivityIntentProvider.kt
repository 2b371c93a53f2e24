/*
 * Builds the transfer activity Intent for a given CoreCurrency, and the call suspends, so it must
 * run from a coroutine.
 */
package com.zalrilio.android.core.provider

import android.content.Context
import android.content.Intent

import com.zalrilio.android.core.models.user.CoreCurrency

interface TransferActivityIntentProvider {

    suspend fun createTransferActivityIntent(context: Context, currency: CoreCurrency): Intent
}
