/*
 * Declares building an Intent for fake home from a context and a startup flag.
 */
package com.zalrilio.android.fakehome.api.provider

import android.content.Context
import android.content.Intent

interface FakeHomeIntentProvider {

    fun createIntent(context: Context, isStartupEnabled: Boolean): Intent

}
