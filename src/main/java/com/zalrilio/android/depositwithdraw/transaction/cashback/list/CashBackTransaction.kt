/*
 * List-level cashback transaction that adds two nullable Gson-mapped fields to BaseTransaction:
 * the id it reverses from and its insurance details.
 */
package com.zalrilio.android.depositwithdraw.transaction.cashback.list

import com.zalrilio.android.depositwithdraw.domain.models.InsuranceDetails
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

class CashBackTransaction(
    @SerializedName("reverseFromId")
    var reverseFromId: String?,
    @SerializedName("insuranceDetails")
    var insuranceDetails: InsuranceDetails?,
) : BaseTransaction()
