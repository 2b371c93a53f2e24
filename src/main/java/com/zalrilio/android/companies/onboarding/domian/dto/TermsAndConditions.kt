/*
 * Pairs a terms version number with the address of its text.
 */
package com.zalrilio.android.companies.onboarding.domian.dto

import com.google.gson.annotations.SerializedName

data class TermsAndConditions(

    @SerializedName("version")
    var version: Int,

    @SerializedName("url")
    var url: String = ""

)
