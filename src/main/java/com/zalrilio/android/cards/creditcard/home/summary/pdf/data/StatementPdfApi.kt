/*
 * Sends the two statement PDF GraphQL operations through the shared `RequestHandler` and pairs
 * each with the decoder that reads its response. `fetchStatementPdf` yields the PDF URL as a
 * String, and `sendStatementPdfMail` yields the mutation's Boolean. Each public method builds its
 * body with a private builder and then calls `performRequest`.
 */
package com.zalrilio.android.cards.creditcard.home.summary.pdf.data

import com.zalrilio.android.cards.creditcard.home.summary.pdf.data.decoders.GetStatementPdfDecoder
import com.zalrilio.android.cards.creditcard.home.summary.pdf.data.decoders.SendStatementPdfMailDecoder
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

class StatementPdfApi(
    private val requestHandler: RequestHandler
) {

    suspend fun fetchStatementPdf(
        statementId: String
    ) = requestHandler.performRequest(
        body = buildQuery(statementId),
        decoder = GetStatementPdfDecoder()
    )

    suspend fun sendStatementPdfMail(
        statementId: String
    ) = requestHandler.performRequest(
        body = buildQueryForSendStatementMail(statementId),
        decoder = SendStatementPdfMailDecoder()
    )

    /**
     * Gson serializes the map into the variables JSON, so `"abc"` becomes `{"statementId":"abc"}`.
     * The key must match the `$statementId` name declared in the query.
     */
    private fun buildQuery(statementId: String) : GQLPostBody {
        return GQLPostBody(
            getStatementPdfQuery(),
            variables = DecoderUtils.plainGson.toJson(mapOf("statementId" to statementId))
        )
    }

    /**
     * Same variables shape as `buildQuery`, but paired with the mail mutation text.
     */
    private fun buildQueryForSendStatementMail(statementId: String) : GQLPostBody {
        return GQLPostBody(
            getSendStatementMailMutation(),
            variables = DecoderUtils.plainGson.toJson(mapOf("statementId" to statementId))
        )
    }
}
