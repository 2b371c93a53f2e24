/*
 * Builds the PagoFacil Intent, and shouldOpenList has no default, so every caller must pass it.
 */
package com.zalrilio.android.core.provider

import android.content.Context
import android.content.Intent

interface PagoFacilIntentProvider {

    fun createPagoFacilIntent(
        context: Context,
        shouldOpenList: Boolean
    ): Intent
}
