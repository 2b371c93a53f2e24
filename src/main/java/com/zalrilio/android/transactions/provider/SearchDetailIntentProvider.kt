/*
 * Declares how to build an Intent from a context, a cuitCuil string and a currency.
 */
package com.zalrilio.android.transactions.provider

import android.content.Context
import android.content.Intent

interface SearchDetailIntentProvider {
    fun buildIntent(context: Context, cuitCuil: String, currency: String) : Intent
}
