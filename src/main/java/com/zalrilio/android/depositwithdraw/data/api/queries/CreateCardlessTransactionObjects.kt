/*
 * Carries the create-cardless-transaction mutation arguments, which Gson serializes by their
 * SerializedName keys.
 */
package com.zalrilio.android.depositwithdraw.data.api.queries

import com.zalrilio.android.depositwithdraw.domain.models.CardlessService
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType
import com.google.gson.annotations.SerializedName

class CreateCardlessTransactionObjects(
    @SerializedName("amount")
    private val amount: Long,
    @SerializedName("service")
    private val service: CardlessService,
    @SerializedName("transactionType")
    private val transactionType: CardlessTransactionType,
    @SerializedName("accountId")
    private val accountId: String
) {
    /**
     * This constructor reorders its arguments: cardlessType goes to transactionType, amountInCents
     * to amount, and destinationUid to accountId.
     */
    constructor(
        cardlessType: CardlessTransactionType,
        service: CardlessService,
        amountInCents: Long,
        destinationUid: String
    ) : this(amountInCents, service, cardlessType, destinationUid)
}
