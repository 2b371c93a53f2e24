/*
 * Maps the credit card object's `sendStatementMail` Boolean for decoding.
 */
package com.zalrilio.android.cards.creditcard.home.summary.pdf.data.dto

import com.google.gson.annotations.SerializedName

data class SendStatementPdfMailReturnDto(
    @SerializedName("sendStatementMail") val sendStatementMail: Boolean
)
