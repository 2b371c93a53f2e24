/*
 * Removes the saved not-ready account email from ZalriLioPrefs and records the current time in
 * milliseconds under AccountReadyLogin.
 */
package com.zalrilio.android.core.domain.repository

import android.content.Context
import androidx.core.content.edit

object AccountNotReadyUtil {

    fun clearAccountNotReady(context: Context) {
        context.getSharedPreferences("ZalriLioPrefs", Context.MODE_PRIVATE).edit {
            this.remove("ACCOUNT_NOT_READY_EMAIL")
        }

        // The timestamp is written in a separate edit block, and both edit blocks apply
        // asynchronously rather than commit.
        context.getSharedPreferences("ZalriLioPrefs", Context.MODE_PRIVATE).edit {
            this.putLong("AccountReadyLogin", System.currentTimeMillis())
        }
    }

}
