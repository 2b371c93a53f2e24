/*
 * Wraps the account-status payload, whose account key holds the record.
 */
package com.zalrilio.android.dollar_mep.signup.data.dto

import com.google.gson.annotations.SerializedName

data class MepAccountStatusDto (

    @SerializedName("account")
    val mepAccountDto: MepAccountDto
)
