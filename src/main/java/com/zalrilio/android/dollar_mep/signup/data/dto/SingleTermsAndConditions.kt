/*
 * One terms document, given by its url and version strings.
 */
package com.zalrilio.android.dollar_mep.signup.data.dto

import com.google.gson.annotations.SerializedName

data class SingleTermsAndConditions (

    @SerializedName("url")
    val url : String,

    @SerializedName("version")
    val version: String
)
