/*
 * Holds a company logo's id and publicURL, both bound by SerializedName key.
 */
package com.zalrilio.android.companies.core.domian.model

import com.google.gson.annotations.SerializedName

data class Logo(
    @SerializedName("id") private var id: String = "",
    @SerializedName("publicURL") var publicURL: String = ""
)
