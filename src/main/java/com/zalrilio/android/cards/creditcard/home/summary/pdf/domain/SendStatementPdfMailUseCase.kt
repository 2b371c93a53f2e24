/*
 * Passes a statement ID straight to the API's mail mutation and returns the Result unchanged.
 */
package com.zalrilio.android.cards.creditcard.home.summary.pdf.domain

import com.zalrilio.android.cards.creditcard.home.summary.pdf.data.StatementPdfApi

class SendStatementPdfMailUseCase(private val statementPdfApi: StatementPdfApi) {

    suspend fun sendStatementPdf(statementId: String) = statementPdfApi.sendStatementPdfMail(statementId)
}
