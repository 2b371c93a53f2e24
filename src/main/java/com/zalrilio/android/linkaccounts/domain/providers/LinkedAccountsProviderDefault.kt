/*
 * Exposes the linked-accounts activity through the LinkedAccountsProvider interface, so callers
 * obtain its launch Intent without referencing LinkedAccountsActivity directly.
 */
package com.zalrilio.android.linkaccounts.domain.providers

import android.content.Context
import android.content.Intent

import com.zalrilio.android.linkaccounts.ui.LinkedAccountsActivity
import com.zalrilio.android.security.setting.domain.LinkedAccountsProvider

class LinkedAccountsProviderDefault : LinkedAccountsProvider {
        override fun createLinkedAccountsIntent(context: Context): Intent {
            return LinkedAccountsActivity.Companion.createIntent(context)
        }
}
