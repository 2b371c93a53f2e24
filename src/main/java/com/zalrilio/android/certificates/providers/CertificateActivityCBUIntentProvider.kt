/*
 * Builds the intent that opens the certificate screen for a CBU certificate, picking the company
 * variant from the boolean parameter.
 */
package com.zalrilio.android.certificates.providers

import android.content.Context
import android.content.Intent
import com.zalrilio.android.certificates.dto.CertificateType
import com.zalrilio.android.certificates.ui.activities.CertificateActivity
import com.zalrilio.android.core.provider.IntentProvider

class CertificateActivityCBUIntentProvider : IntentProvider<Boolean> {
    // params is true when the certificate is for a company account
    override fun createIntent(context: Context, params: Boolean?): Intent {
        // Null and false both give CBU; only an explicit true selects CBU_COMPANY.
        val certificate = if (params == true) CertificateType.CBU_COMPANY else CertificateType.CBU
        return CertificateActivity.createIntent(context, certificate)
    }
}
