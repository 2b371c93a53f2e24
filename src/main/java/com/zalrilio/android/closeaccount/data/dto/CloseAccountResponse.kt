/*
 * Gson target for the closeAccounts mutation result: an amount and its issues.
 */
package com.zalrilio.android.closeaccount.data.dto

import com.google.gson.annotations.SerializedName

class CloseAccountResponse(
    @SerializedName("amount")
    private val amount: Int,

    @SerializedName("issues")
    private val issues: List<CloseAccountsIssue>
)
