/*
 * Wraps the create-account payload, whose account key holds the record.
 */
package com.zalrilio.android.dollar_mep.signup.data.dto

import com.google.gson.annotations.SerializedName

data class MepCreateAccountDto (

    @SerializedName("account")
    val mepAccountDto: MepAccountDto
)
