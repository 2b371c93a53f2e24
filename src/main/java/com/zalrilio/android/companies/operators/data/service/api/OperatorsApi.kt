/*
 * Turns each operator and bulk-payment operation into a GraphQL POST and hands it to the shared
 * CompaniesRequestHandler, which sends and decodes it. Every method takes the same path: pick a
 * query or mutation string, serialize the arguments from a map into a JSON variables string with
 * DecoderUtils.plainGson, wrap both in a GQLPostBody, and pass that body with a decoder to
 * execute, returning its Result unchanged. Operations without arguments build the body from the
 * query alone. Four decoders are injected and reused, while three are created anew per call. The
 * class holds no other state, so calls can run in any order.
 */
package com.zalrilio.android.companies.operators.data.service.api

import com.zalrilio.android.companies.core.data.request.CompaniesRequestHandler
import com.zalrilio.android.companies.operators.data.dto.ActionType
import com.zalrilio.android.companies.operators.data.dto.CompanyExternalOperators
import com.zalrilio.android.companies.operators.data.dto.ExternalOperatorActionType
import com.zalrilio.android.companies.operators.data.model.ActionApprovalRequestDto
import com.zalrilio.android.companies.operators.data.model.BulkPaymentDto
import com.zalrilio.android.companies.operators.data.model.PaymentsPageDto
import com.zalrilio.android.companies.operators.data.model.ReviewPaymentInputDto
import com.zalrilio.android.companies.operators.data.service.decoder.CompanyExternalOperatorsDecoder
import com.zalrilio.android.companies.operators.data.service.decoder.ExternalOperatorActionTypeDecoder
import com.zalrilio.android.companies.operators.data.service.decoder.ExternalOperatorLoginLinkDecoder
import com.zalrilio.android.companies.operators.data.service.decoder.GetBulkPaymentPaymentsDecoder
import com.zalrilio.android.companies.operators.data.service.decoder.GetPaymentDetailsDecoder
import com.zalrilio.android.companies.operators.data.service.decoder.PendingPaymentsDecoder
import com.zalrilio.android.companies.operators.data.service.query.getActionTypesQuery
import com.zalrilio.android.companies.operators.data.service.query.getLoginLinkQuery
import com.zalrilio.android.companies.operators.data.service.query.getOperatorsQuery
import com.zalrilio.android.companies.operators.data.service.query.getDeleteOperatorMutation
import com.zalrilio.android.companies.operators.data.service.query.getBulkPaymentQuery
import com.zalrilio.android.companies.operators.data.service.query.getBulkPaymentPaymentsQuery
import com.zalrilio.android.companies.operators.data.service.query.getActionsApprovalRequestsQuery
import com.zalrilio.android.companies.operators.data.service.query.getCreateOperatorMutation
import com.zalrilio.android.companies.operators.data.service.query.getReviewBulkPaymentMutation
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.NullModelDecoder

/**
 * Builds and sends the GraphQL requests for the Operators services.
 */
class OperatorsApi(
    private val companiesRequestHandler: CompaniesRequestHandler,
    private val getPaymentDetailsDecoder: GetPaymentDetailsDecoder,
    private val nullModelDecoder: NullModelDecoder,
    private val getBulkPaymentPaymentsDecoder: GetBulkPaymentPaymentsDecoder,
    private val pendingPaymentsDecoder: PendingPaymentsDecoder
) {

    /**
     * Sends getCreateOperatorMutation, with the three arguments as the variables email, name and
     * allowedActionsTypes; Gson writes the list as a JSON array of its elements.
     */
    suspend fun inviteOperator(email: String?, name: String?, allowedActionsTypes: List<*>?): Result<NullModel> {
        val query = getCreateOperatorMutation
        // The map keys must match the variable names declared in the query text, because the
        // server binds variables by name; a key that does not match is not bound to the query's
        // variable.
        val variables = DecoderUtils.plainGson.toJson(
            mapOf("email" to email, "name" to name, "allowedActionsTypes" to allowedActionsTypes)
        )
        val request = GQLPostBody(query, variables)
        // The NullModel result has no payload for callers to read; the same holds for getOperator
        // and reviewPayment.
        return companiesRequestHandler.execute(request, nullModelDecoder)
    }

    /**
     * Sends getDeleteOperatorMutation with operatorId as its only variable.
     */
    suspend fun getOperator(operatorId: String?): Result<NullModel> {
        val query = getDeleteOperatorMutation
        val variables = DecoderUtils.plainGson.toJson(mapOf("operatorId" to operatorId))
        val request = GQLPostBody(query, variables)
        return companiesRequestHandler.execute(request, nullModelDecoder)
    }

    /**
     * Fetches one page of a bulk payment's payments, passing pageSize and cursor through as given.
     * For example, ("p1", 20, "c9") gives {"paymentId":"p1","pageSize":20,"cursor":"c9"}, because
     * mapOf keeps insertion order.
     */
    suspend fun getPaymentPayments(paymentId: String?, pageSize: Int, cursor: String?): Result<PaymentsPageDto> {
        val query = getBulkPaymentPaymentsQuery
        val variables = DecoderUtils.plainGson.toJson(
            mapOf("paymentId" to paymentId, "pageSize" to pageSize, "cursor" to cursor)
        )
        val request = GQLPostBody(query, variables)
        // getBulkPaymentPaymentsDecoder reads bulkPayment.payments from the response, so the query
        // has to select that path.
        return companiesRequestHandler.execute(request, getBulkPaymentPaymentsDecoder)
    }

    /**
     * pageSize, cursor and actionType become the three variables of getOperatorsQuery, in that
     * order.
     */
    suspend fun getExternalOperators(
        pageSize: Int,
        cursor: String?,
        actionType: ActionType?
    ): Result<CompanyExternalOperators> {
        val query = getOperatorsQuery
        val variables = DecoderUtils.plainGson.toJson(
            mapOf("pageSize" to pageSize, "cursor" to cursor, "actionType" to actionType)
        )
        val request = GQLPostBody(query, variables)
        // The decoder is created for each call; it has no fields, so reusing one instance would
        // behave the same.
        return companiesRequestHandler.execute(request, CompanyExternalOperatorsDecoder())
    }

    /**
     * Takes no arguments, so the body is built from the query alone, with no variables string.
     */
    suspend fun getExternalOperatorActionTypes(): Result<List<ExternalOperatorActionType>> {
        val query = getActionTypesQuery
        val request = GQLPostBody(query)
        return companiesRequestHandler.execute(request, ExternalOperatorActionTypeDecoder())
    }

    /**
     * Returns the link as a bare String, read from externalOperatorLoginLink in the response.
     */
    suspend fun getExternalOperatorLoginLink(): Result<String> {
        val query = getLoginLinkQuery
        val request = GQLPostBody(query)
        return companiesRequestHandler.execute(request, ExternalOperatorLoginLinkDecoder())
    }

    /**
     * Fetches one bulk payment by paymentId; getPaymentDetailsDecoder maps the bulkPayment object
     * of the response to BulkPaymentDto.
     */
    suspend fun getPaymentDetails(paymentId: String?): Result<BulkPaymentDto> {
        val query = getBulkPaymentQuery
        val variables = DecoderUtils.plainGson.toJson(mapOf("paymentId" to paymentId))
        val request = GQLPostBody(query, variables)
        return companiesRequestHandler.execute(request, getPaymentDetailsDecoder)
    }

    suspend fun getPendingPayments(): Result<List<ActionApprovalRequestDto>> {
        val query = getActionsApprovalRequestsQuery
        val request = GQLPostBody(query)
        return companiesRequestHandler.execute(request, pendingPaymentsDecoder)
    }

    /**
     * The whole input object sits under the single variable reviewPaymentInput, so plainGson
     * serializes its fields from the DTO's properties.
     */
    suspend fun reviewPayment(input: ReviewPaymentInputDto?): Result<NullModel> {
        val query = getReviewBulkPaymentMutation
        val variables = DecoderUtils.plainGson.toJson(mapOf("reviewPaymentInput" to input))
        val request = GQLPostBody(query, variables)
        return companiesRequestHandler.execute(request, nullModelDecoder)
    }
}
