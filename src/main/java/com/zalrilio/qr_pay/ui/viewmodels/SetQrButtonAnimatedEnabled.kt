/*
 * Persists the given flag under the USED_QR_PAY key of the injected simple storage repository.
 */
package com.zalrilio.qr_pay.ui.viewmodels

import com.zalrilio.android.core.data.SimpleStorageRepository

class SetQrButtonAnimatedEnabled(private val storageRepository: SimpleStorageRepository) {

    suspend operator fun invoke(isEnabled: Boolean) {
        storageRepository.putBoolean("USED_QR_PAY", isEnabled)
    }
}
