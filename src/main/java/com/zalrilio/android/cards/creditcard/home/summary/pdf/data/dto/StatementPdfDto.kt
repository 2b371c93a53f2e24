/*
 * Holds the URL string that Gson reads from the JSON field url.
 */
package com.zalrilio.android.cards.creditcard.home.summary.pdf.data.dto

import com.google.gson.annotations.SerializedName

data class StatementPdfDto(
    @SerializedName("url") val url: String
)
