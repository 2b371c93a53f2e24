/*
 * Default CameraQrIntentProvider: returns CameraQrActivity.createIntent, so callers open the
 * camera QR screen.
 */
package com.zalrilio.qr_pay.ui.activities

import android.content.Context
import android.content.Intent
import com.zalrilio.android.qr_pay.api.provider.CameraQrIntentProvider

class CameraQrIntentProviderDefault : CameraQrIntentProvider {
    override fun createCameraQrIntent(context: Context): Intent {
        return CameraQrActivity.createIntent(context)
    }
}
