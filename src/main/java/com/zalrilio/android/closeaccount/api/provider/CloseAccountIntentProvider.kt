/*
 * Contract for building, from a Context, an Intent for closing accounts.
 */
package com.zalrilio.android.closeaccount.api.provider

import android.content.Context
import android.content.Intent

interface CloseAccountIntentProvider {
    fun createIntent(context: Context): Intent
}
