/*
 * Declares creation of the transfer Intent from a Context and nothing else.
 */
package com.zalrilio.android.core.provider

import android.content.Context
import android.content.Intent

interface TransferIntentProvider {

    fun createTransferIntent(context: Context): Intent
}
