/*
 * Builds the Intent for the login set-email screen from a Context.
 */
package com.zalrilio.android.login.api.provider

import android.content.Context
import android.content.Intent

interface LoginSetEmailIntentProvider {
    fun createIntent(context: Context): Intent
}
