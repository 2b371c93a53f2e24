/*
 * Reuses the Person decoding of FormsSetMailAddressDecoder but reads the "setPhoneNumber" response
 * entry instead.
 */
package com.zalrilio.android.forms.services.decoders

import com.zalrilio.android.core.services.decoder.ResponseType
import com.zalrilio.android.forms.services.FormsResponseTypes

class ChangePhoneNumberDecoder : FormsSetMailAddressDecoder() {
    override fun responseType(): ResponseType = FormsResponseTypes.SET_PHONE_NUMBER
}
