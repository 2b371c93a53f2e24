/*
 * Assembles the full card request body: card kind, cardholder, limits, chosen design and delivery
 * details, each written under its SerializedName key.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data.dto.requestcard

import com.zalrilio.android.cards.creditcard.requestcard.data.dto.CreditCardTypeDto
import com.zalrilio.android.core.models.user.AddressInput
import com.google.gson.annotations.SerializedName

/**
 * deliveryInMainAddress and address are both nullable, and nothing in this class checks which one
 * is set.
 */
data class RequestCardParametersDto(
    @SerializedName("cardType")
    val cardType: CreditCardTypeDto,
    @SerializedName("cardholder")
    val cardholder: CardHolderInputDto,
    @SerializedName("limit")
    val limit: RequestCardLimitInputDto,
    @SerializedName("cardDesignId")
    val cardDesignId: Long,
    @SerializedName("deliveryInMainAddress")
    val deliveryInMainAddress: Boolean?,
    @SerializedName("address")
    val address: AddressInput?
)
