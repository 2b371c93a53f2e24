/*
 * Turns the "bankDate" field of a GraphQL response into a Date by taking it as a string and
 * parsing it.
 */
package com.zalrilio.time_deposit.common.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.util.parseDate
import java.util.Date

internal class TimeDepositBankDateDecoder : Decoder<Date> {
    override fun decode(data: Map<String, Any>): Date {
        // A missing or non-string "bankDate" throws here and is not caught in this decoder.
        return DecoderUtils.secondsGson.toJsonTree(data["bankDate"]).asString.parseDate(true)
    }
}
