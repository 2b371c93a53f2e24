/*
 * Never looks at the response data; it always returns a new NullModel.
 */
package com.zalrilio.loan.confirm.service.decoder

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder

class LoanPendingCancelDecoder : Decoder<NullModel> {
    override fun decode(data: Map<String, Any>) = NullModel()
}
