/*
 * Maps the credit card object that wraps the nested `statementPdf` result.
 */
package com.zalrilio.android.cards.creditcard.home.summary.pdf.data.dto

import com.google.gson.annotations.SerializedName

data class GetStatementPdfReturnDto(
    @SerializedName("statementPdf") val statementPdf: StatementPdfDto
)
