/*
 * Single-method interface that builds an Intent from a Context, so a lambda can implement it.
 */
package com.zalrilio.android.runtime_config.data.provider.intent

import android.content.Context
import android.content.Intent

fun interface IntentProvider {
    fun createIntent(context: Context): Intent
}
