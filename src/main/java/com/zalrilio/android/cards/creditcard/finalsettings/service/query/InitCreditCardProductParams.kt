/*
 * Variables for the init-product mutation, serialized by Gson under the names that the mutation
 * declares.
 */
package com.zalrilio.android.cards.creditcard.finalsettings.service.query

import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.core.models.user.AddressInput
import com.google.gson.annotations.SerializedName

/**
 * address is the only nullable field, matching the optional AddressInput variable; the other
 * fields map to non-null mutation variables.
 */
data class InitCreditCardProductParams(
    @SerializedName("address")
    val address: AddressInput?,

    @SerializedName("programId")
    val programId: Long,

    @SerializedName("dueDateId")
    val dueDateId: Long,

    @SerializedName("paymentOption")
    val paymentOption: CreditCardPaymentOption,

    @SerializedName("cardDesignId")
    val cardDesignId: Long,

    @SerializedName("deliveryInMainAddress")
    val deliveryInMainAddress: Boolean,
)
