/*
 * One account from the user field, with a nullable currency and its balance.
 */
package com.zalrilio.android.closeaccount.data.dto

import com.zalrilio.android.core.account.models.Currency
import com.google.gson.annotations.SerializedName

data class SimulateCloseAccountsDto(
    @SerializedName("currency")
    val currency: Currency?,

    @SerializedName("balance")
    val balance: Long
)
