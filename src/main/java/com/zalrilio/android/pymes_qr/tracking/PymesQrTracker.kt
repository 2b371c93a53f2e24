/*
 * Declares one callback per QR event, and each event object calls exactly one of them.
 */
package com.zalrilio.android.pymes_qr.tracking

import com.zalrilio.android.common.analytics.Tracker

interface PymesQrTracker : Tracker {

    fun onQrCreated()
    fun onQrFtuOpened()
    fun onQrPrinted()
    fun onQrOpened()
    fun onQrStart()
}
