/*
 * Registers the user, passing true as the phone-validated flag.
 */
package com.zalrilio.qr_pay.ui.viewmodels

private suspend fun onPhoneNumberValidatedRegister(model: PreviewQrViewModel) {
    model.invokeRegisterUser(true)
}
