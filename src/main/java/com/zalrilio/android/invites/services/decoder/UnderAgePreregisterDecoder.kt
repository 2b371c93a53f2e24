/*
 * Names the underagePreRegister response field for NullModelDecoder, which does the decoding; this
 * class supplies only that ResponseType.
 */
package com.zalrilio.android.invites.services.decoder

import com.zalrilio.android.core.services.decoder.ResponseType
import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.android.invites.services.types.InvitesUnderAgeResponseTypes

class UnderAgePreregisterDecoder : NullModelDecoder() {
    override val responseType: ResponseType
        get() = InvitesUnderAgeResponseTypes.UNDERAGE_PREREGISTER

}
