/*
 * Produces a QR warning screen Intent while suspending, and callers must handle a null result.
 */
package com.zalrilio.android.core.provider

import android.content.Context
import android.content.Intent

interface QrWarningScreenFactory {

    suspend fun createQrWarningScreen(context: Context): Intent?
}
