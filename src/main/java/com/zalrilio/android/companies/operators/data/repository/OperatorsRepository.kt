/*
 * Forwards each operator, payment and review request unchanged to OperatorsApi and returns
 * whatever that call returns, with no caching or mapping here. The paging sources read
 * getOperators and getPaymentOperators results as a Result that is either success or error.
 */
package com.zalrilio.android.companies.operators.data.repository

import com.zalrilio.android.companies.operators.data.dto.ActionType
import com.zalrilio.android.companies.operators.data.model.ReviewPaymentInputDto
import com.zalrilio.android.companies.operators.data.service.api.OperatorsApi

class OperatorsRepository(private val api: OperatorsApi) {

    suspend fun inviteOperator(
        email: String,
        name: String,
        allowedActionsTypes: List<ActionType>
    ) = api.inviteOperator(email, name, allowedActionsTypes)

    suspend fun getOperator(operatorId: String) = api.getOperator(operatorId)

    /**
     * Delegates to api.getPaymentPayments; PaymentsPagingSource passes its page size of 10 as
     * limit and an empty cursor for the first page.
     */
    suspend fun getPaymentOperators(paymentId: String, limit: Int, cursor: String) =
        api.getPaymentPayments(paymentId, limit, cursor)

    /**
     * OperatorsPagingSource passes only pageSize and cursor, so actionType stays null there.
     */
    suspend fun getOperators(
        pageSize: Int,
        cursor: String = "",
        actionType: ActionType? = null
    ) = api.getExternalOperators(pageSize = pageSize, cursor = cursor, actionType = actionType)

    suspend fun getOperatorsSummary() = api.getExternalOperatorActionTypes()

    suspend fun getPendingOperators() = api.getExternalOperatorLoginLink()

    suspend fun getPaymentDetails(paymentId: String) = api.getPaymentDetails(paymentId)

    suspend fun getOperatorsOverview() = api.getPendingPayments()

    suspend fun reviewPayment(input: ReviewPaymentInputDto) = api.reviewPayment(input)
}
