/*
 * Receives a selfie check's outcome: a success model, or error text plus a transaction id.
 */
package com.zalrilio.validatormodule.ui.faceMatchValidator

import com.zalrilio.validatormodule.models.selfie.VerifyWithIdSuccessModel

interface ResponseSelfieCallback {
    fun onSuccess(verifyWithIdSuccessModel: VerifyWithIdSuccessModel)
    fun onError(error: String?, transactionId: String)
}
