/*
 * Builds the home Intent from a Context, optionally carrying an untyped notification HashMap that
 * defaults to null.
 */
package com.zalrilio.android.core.provider

import android.content.Context
import android.content.Intent

import java.util.HashMap

interface  HomeIntentProvider {

    fun createHomeIntent(context: Context, notificationData: HashMap<*, *>? = null): Intent
}
