/*
 * Builds GraphQL POST bodies for credit-card transaction lookups and sends each one through the
 * shared RequestHandler. Every method pairs a query text with variables in a GQLPostBody; the
 * query text comes from one of two factories or from a query constant, and the variables, when
 * present, are serialized to JSON by DecoderUtils.plainGson. That body goes to performRequest
 * together with the decoder for the expected response shape. The class holds only its injected
 * collaborators, so calls share no state and may run in any order.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data

import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardInternationalTransactionTaxedAmountDecoder
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardInternationalTransactionTaxesDecoder
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardNumberOfTransactionsDecoder
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardTransactionDecoder
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardTransactionsDecoder
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardTransactionsTotalAmountDecoder
import com.zalrilio.android.cards.creditcard.home.summary.list.data.dto.CreditCardLastStatementTransactionsParameters
import com.zalrilio.android.cards.creditcard.home.summary.list.data.dto.TransactionsTotalAmountParameters
import com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory.CreditCardSingleTransactionQueryFactory
import com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory.CreditCardTransactionsQueryFactory
import com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory.aggregateQuery
import com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory.shortTransactionDetailQuery
import com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory.totalTransactionsQuery
import com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory.transactionDetailWithTaxesQuery
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.transactions.data.dto.parameters.TransactionParameters

/**
 * Two query factories and six decoders are injected. The two paged listings share
 * creditCardTransactionsDecoder, and every other call has its own decoder.
 */
class CreditCardTransactionsApi(
    private val requestHandler: RequestHandler,
    private val creditCardTransactionsQueryFactory: CreditCardTransactionsQueryFactory,
    private val creditCardSingleTransactionQueryFactory: CreditCardSingleTransactionQueryFactory,
    private val creditCardTransactionDecoder: CreditCardTransactionDecoder,
    private val creditCardTransactionsDecoder: CreditCardTransactionsDecoder,
    private val creditCardTransactionsTotalAmountDecoder: CreditCardTransactionsTotalAmountDecoder,
    private val creditCardInternationalTransactionTaxedAmountDecoder: CreditCardInternationalTransactionTaxedAmountDecoder,
    private val creditCardInternationalTransactionTaxesDecoder: CreditCardInternationalTransactionTaxesDecoder,
    private val creditCardNumberOfTransactionsDecoder: CreditCardNumberOfTransactionsDecoder,
) {

    /**
     * The query text is built from params, so it can differ per request, and the same params
     * object is serialized whole as the variables.
     */
    suspend fun getTransactions(params: TransactionParameters) = run {
        val query = GQLPostBody(
            creditCardSingleTransactionQueryFactory.buildQuery(params),
            DecoderUtils.plainGson.toJson(params)
        )
        requestHandler.performRequest(query, creditCardTransactionDecoder)
    }

    /**
     * A null or empty cursor is sent as null, so an empty string never reaches the server as a
     * cursor: "" becomes null, while "abc" stays "abc". creditCardIds is passed as given, so null
     * and an empty list produce different variables.
     */
    suspend fun getLastStatementTransactions(
        cursor: String?,
        creditCardIds: List<String>?,
        statementId: String?,
        excludePayments: Boolean,
        excludeTaxes: Boolean,
    ) = GQLPostBody(
        creditCardTransactionsQueryFactory.buildQuery(),
        DecoderUtils.plainGson.toJson(
            CreditCardLastStatementTransactionsParameters(
                cursor = cursor.takeIf { !it.isNullOrEmpty() },
                cardIDs = creditCardIds,
                statementId = statementId,
                excludePayments = excludePayments,
                excludeTaxes = excludeTaxes
            )
        )
    ).let { requestHandler.performRequest(it, creditCardTransactionsDecoder) }

    /**
     * Reuses the statement query and parameter type with no statement id and both exclude flags
     * fixed to true. The cursor follows the same null-or-empty rule as
     * getLastStatementTransactions.
     */
    suspend fun getLatestTransactions(
        cursor: String?,
        creditCardIds: List<String>?,
    ) = GQLPostBody(
        creditCardTransactionsQueryFactory.buildQuery(),
        DecoderUtils.plainGson.toJson(
            CreditCardLastStatementTransactionsParameters(
                cursor = cursor.takeIf { !it.isNullOrEmpty() },
                cardIDs = creditCardIds,
                statementId = null,
                excludePayments = true,
                excludeTaxes = true
            )
        )
    ).let { requestHandler.performRequest(it, creditCardTransactionsDecoder) }

    /**
     * Unlike the listings, the query is the fixed aggregateQuery text, and the whole params object
     * is serialized as the variables.
     */
    suspend fun getTransactionsTotalAmount(params: TransactionsTotalAmountParameters) =
        GQLPostBody(aggregateQuery, DecoderUtils.plainGson.toJson(params))
            .let { requestHandler.performRequest(it, creditCardTransactionsTotalAmountDecoder) }

    /**
     * Single-transaction lookups serialize a one-key map with DecoderUtils.plainGson rather than
     * parametersGson. The variable is named transactionId.
     */
    suspend fun getInternationalTaxedAmount(internationalTransactionId: String) = run {
        val variables = DecoderUtils.plainGson.toJson(mapOf("transactionId" to internationalTransactionId))
        // For the id "t1" the body carries {"transactionId":"t1"} with the short detail query, and
        // the response is decoded only as a taxed amount.
        GQLPostBody(shortTransactionDetailQuery, variables)
            .let { requestHandler.performRequest(it, creditCardInternationalTransactionTaxedAmountDecoder) }
    }

    /**
     * Sends the same one-key variables as getInternationalTaxedAmount. Only the query text and the
     * decoder differ.
     */
    suspend fun getInternationalTaxes(internationalTransactionId: String) = run {
        val variables = DecoderUtils.plainGson.toJson(mapOf("transactionId" to internationalTransactionId))
        GQLPostBody(transactionDetailWithTaxesQuery, variables)
            .let { requestHandler.performRequest(it, creditCardInternationalTransactionTaxesDecoder) }
    }

    suspend fun getNumberOfTransactions(statementId: String?) = run {
        // A null statementId leaves the variables null rather than sending {"statementId":null},
        // while "s1" becomes {"statementId":"s1"}. GQLPostBody therefore receives null variables
        // in that case.
        val variables = statementId?.let { DecoderUtils.plainGson.toJson(mapOf("statementId" to it)) }
        GQLPostBody(totalTransactionsQuery, variables)
            .let { requestHandler.performRequest(it, creditCardNumberOfTransactionsDecoder) }
    }
}
