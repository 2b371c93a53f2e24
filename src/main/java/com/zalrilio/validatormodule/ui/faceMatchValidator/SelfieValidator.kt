/*
 * Contract for a selfie validator that is set up with an activity and callbacks, then runs a
 * capture or an ID-image verification.
 */
package com.zalrilio.validatormodule.ui.faceMatchValidator

import android.app.Activity
import com.zalrilio.validatormodule.ui.dniCameraValidator.InitializeListener

interface SelfieValidator {
    fun verifyDniImage(byteArrayDniImage: ByteArray)
    fun startCapture()
    fun initialize(activity: Activity, initializeCallback: InitializeListener, responseSelfieCallback: ResponseSelfieCallback)
}
