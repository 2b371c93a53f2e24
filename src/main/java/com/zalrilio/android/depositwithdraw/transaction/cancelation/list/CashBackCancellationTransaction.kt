/*
 * Gson DTO for a cashback cancellation. It adds only a nullable reverseFromId to BaseTransaction's
 * fields.
 */
package com.zalrilio.android.depositwithdraw.transaction.cancelation.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

class CashBackCancellationTransaction(
    @SerializedName("reverseFromId")
    val reverseFromId: String?,

) : BaseTransaction()
