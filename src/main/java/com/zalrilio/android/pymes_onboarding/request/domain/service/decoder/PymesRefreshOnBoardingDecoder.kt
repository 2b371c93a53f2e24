/*
 * Decodes a response whose content is not needed: the data map is ignored and a new NullModel is
 * returned.
 */
package com.zalrilio.android.pymes_onboarding.request.domain.service.decoder

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder

internal class PymesRefreshOnBoardingDecoder : Decoder<NullModel> {
    override fun decode(data: Map<String, Any>): NullModel = NullModel()
}
