/*
 * Gson-deserialized transaction record that adds a nullable utility company and a nullable
 * reverseFromId to the BaseTransaction fields.
 */
package com.zalrilio.android.pagomiscuentas.transaction.list

import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

class UtilityTransaction(
    @SerializedName("company")
    val company: UtilitiesCompany?,
    @SerializedName("reverseFromId")
    val reverseFromId: String?
) : BaseTransaction()
