/*
 * Extracts the plan bonus onboarding status from the credit card section of a response. The
 * section is converted to a JSON tree with plainGson and bound to a one-field wrapper keyed
 * planBonus, and the wrapped DTO is returned.
 */
package com.zalrilio.android.cards.creditcard.bonification.data.decoder

import com.zalrilio.android.cards.creditcard.bonification.data.model.onboarding.BonusOnboardingStatusDto
import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.annotations.SerializedName

internal class PlanBonusStatusDecoder : Decoder<BonusOnboardingStatusDto> {

    override fun decode(data: Map<String, Any>): BonusOnboardingStatusDto {
        return DecoderUtils.plainGson.fromJson(
            /* json = */ DecoderUtils.plainGson.toJsonTree(
            data[CreditCardResponseType.CREDIT_CARD.friendlyName]
        ),
            /* classOfT = */ PlanBonusStatus::class.java
        ).planBonusDto
    }

    /**
     * Exists only to match the planBonus key and never leaves this decoder.
     */
    private data class PlanBonusStatus(
        @SerializedName(value = "planBonus")
        val planBonusDto: BonusOnboardingStatusDto
    )
}
