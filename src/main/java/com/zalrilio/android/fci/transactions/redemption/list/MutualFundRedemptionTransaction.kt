/*
 * List DTO for a redemption, adding a nullable reverseFromId that Gson fills from the JSON key
 * reverseFromId.
 */
package com.zalrilio.android.fci.transactions.redemption.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

class MutualFundRedemptionTransaction(
    @SerializedName("reverseFromId")
    val reverseFromId: String?
) : BaseTransaction()
