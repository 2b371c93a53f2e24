/*
 * Builds the Intent that opens a transfer flow for a given alias.
 */
package com.zalrilio.qr_pay.ui

import android.content.Intent

interface TransferFlowIntentInterface {
    fun createIntent(alias: String): Intent
}
