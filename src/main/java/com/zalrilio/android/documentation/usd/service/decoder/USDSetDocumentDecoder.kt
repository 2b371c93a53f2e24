/*
 * Gives the upload call its String result; it reads nothing from the response map and returns the
 * same constant every time.
 */
package com.zalrilio.android.documentation.usd.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder

class USDSetDocumentDecoder : Decoder<String> {

    override fun decode(data: Map<String, Any>): String {
        return ""
    }

    companion object
}
