/*
 * Declares creation of the Pymes payment home Intent from a Context alone.
 */
package com.zalrilio.android.core.provider

import android.content.Context
import android.content.Intent

interface PymesPaymentHomeIntentProvider {
    fun createPymesPaymentHomeIntent(context: Context): Intent
}
