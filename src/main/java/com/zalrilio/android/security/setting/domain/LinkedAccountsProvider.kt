/*
 * Contract for building the Intent that opens linked accounts from a given Context.
 */
package com.zalrilio.android.security.setting.domain

import android.content.Context
import android.content.Intent

interface LinkedAccountsProvider {
    fun createLinkedAccountsIntent(packageContext: Context): Intent
}
