/*
 * Makes PreviewQrViewModel's verification-code resend callable as a suspend function.
 */
package com.zalrilio.qr_pay.ui.viewmodels

internal class ResendVerificationCodeLambda(private val model: PreviewQrViewModel) {

    suspend operator fun invoke() {
        model.tryResendVerificationCode()
    }

}
