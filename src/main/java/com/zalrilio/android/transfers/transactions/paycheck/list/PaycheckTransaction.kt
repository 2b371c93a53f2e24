/*
 * Paycheck list entry that adds a nullable reverseFromId, which Gson fills from the JSON key of
 * the same name.
 */
package com.zalrilio.android.transfers.transactions.paycheck.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

class PaycheckTransaction(
    @SerializedName("reverseFromId")
    val reverseFromId: String?
) : BaseTransaction()
