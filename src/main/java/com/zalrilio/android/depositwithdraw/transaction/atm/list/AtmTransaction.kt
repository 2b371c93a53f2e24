/*
 * Gson DTO for an ATM transaction. It adds a service type, an optional reversal source id and
 * optional insurance details to BaseTransaction's fields.
 */
package com.zalrilio.android.depositwithdraw.transaction.atm.list

import com.zalrilio.android.depositwithdraw.domain.models.CardlessService
import com.zalrilio.android.depositwithdraw.domain.models.InsuranceDetails
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

class AtmTransaction(
    @SerializedName("serviceType")
    val serviceType: CardlessService,

    @SerializedName("reverseFromId")
    val reverseFromId: String?,

    @SerializedName("insuranceDetails")
    val insuranceDetails: InsuranceDetails?

) : BaseTransaction()
