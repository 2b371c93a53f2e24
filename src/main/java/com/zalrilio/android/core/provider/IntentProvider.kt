/*
 * Builds an Intent from a Context plus nullable parameters whose type T each implementation picks.
 */
package com.zalrilio.android.core.provider

import android.content.Context
import android.content.Intent

interface  IntentProvider<T> {

    fun createIntent(context: Context, params: T?) : Intent
}
