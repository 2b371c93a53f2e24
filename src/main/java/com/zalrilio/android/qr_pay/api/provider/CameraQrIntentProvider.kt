/*
 * Declares one factory call that builds an Android Intent from a Context.
 */
package com.zalrilio.android.qr_pay.api.provider

import android.content.Context
import android.content.Intent

interface CameraQrIntentProvider {
    fun createCameraQrIntent(context: Context): Intent
}
