/*
 * Fetches a statement's PDF URL and converts it into a document URI string for the caller.
 */
package com.zalrilio.android.cards.creditcard.home.summary.pdf.domain

import com.zalrilio.android.cards.creditcard.home.summary.pdf.data.StatementPdfApi
import com.zalrilio.android.core.context.documentation.usecases.GetDocumentUriUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

class GetStatementPdfUriUseCase(
    private val statementPdfApi: StatementPdfApi,
    private val getDocumentUriUseCase: GetDocumentUriUseCase,
) {

    /**
     * On success the URL goes through `GetDocumentUriUseCase`, and its `toString()` is wrapped as
     * a new success. An error result passes through unchanged, so callers see the API's own
     * failure.
     */
    suspend fun getStatementPdfUri(statementId: String) = when (val result = statementPdfApi.fetchStatementPdf(statementId)) {
        is Result.Success -> getDocumentUriUseCase(result.data).toString().toSuccess()
        is Result.Error -> result
    }
}
