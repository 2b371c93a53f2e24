/*
 * Declares creation of the PagoMisCuentas home Intent from a Context alone.
 */
package com.zalrilio.android.core.provider

import android.content.Context
import android.content.Intent

interface PagoMisCuentasHomeIntentProvider {
    fun createPagoMisCuentasHomeIntent(context: Context): Intent
}
