/*
 * Tracker hooks for recover-selfie events; every hook is a default no-op, so a tracker overrides
 * only what it reports.
 */
package com.zalrilio.android.recover_selfie.tracking

import com.zalrilio.android.common.analytics.Tracker

interface RecoverSelfieTracker : Tracker {
    fun onChangePinError() {}
    fun onSendEmailTapped() {}
    fun onRedeemTapped() {}
    fun onUploadVideoTapped() {}
    fun onSetPinTapped(times: Int) {}
}
