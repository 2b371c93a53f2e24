package com.zalrilio.android.pymes_onboarding.confirm.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymes_onboarding.confirm.domain.dto.Business

class SetBusinessInformationDecoder : Decoder<Business> {

    /**
     * Only the setBusinessInformation entry is read. It becomes a JSON object and is then mapped
     * to Business.
     */
    override fun decode(data: Map<String, Any>): Business =
        DecoderUtils.plainGson.fromJson(
            DecoderUtils.plainGson.toJsonTree(data["setBusinessInformation"]).asJsonObject,
            Business::class.java
        )
}
