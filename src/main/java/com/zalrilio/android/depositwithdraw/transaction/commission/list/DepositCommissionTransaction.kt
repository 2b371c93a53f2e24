/*
 * List transaction for a deposit commission, holding a private nullable deposit id and
 * reverse-from id that Gson fills from JSON.
 */
package com.zalrilio.android.depositwithdraw.transaction.commission.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

class DepositCommissionTransaction(
    @SerializedName("depositId")
    private var depositId: String?,
    @SerializedName("reverseFromId")
    private var reverseFromId: String?,
) : BaseTransaction()
