/*
 * Holds the GraphQL query and mutation texts for external operators, bulk payments and approval
 * requests as private trimmed strings, each exposed through a public read-only property that
 * returns it. Every `${"$"}` writes a literal dollar sign, so GraphQL variable names such as
 * $pageSize stay intact inside the Kotlin raw strings. Callers send one of these texts along with
 * variables whose names and types match the declared ones.
 */
package com.zalrilio.android.companies.operators.data.service.query

/**
 * Pages through operators: pageSize and cursor are nullable, actionType is sent as a null literal,
 * and the returned cursor is passed back as $cursor to fetch the next page.
 */
private val operatorsQuery = """
    query(${"$"}pageSize: Int, ${"$"}cursor: String) {
        companyExternalOperators(in : {pagination : {pageSize : ${"$"}pageSize, cursor: ${"$"}cursor}, actionType : null }){
        operators {
            id
            name
            email
            createdAt
            updatedAt
        }
        cursor
        }
    }
""".trimIndent()

/**
 * All three variables are required, and allowedActionsTypes must be a non-empty-element list of
 * strings; the field has no selection set, so the result is a scalar.
 */
private val createOperatorMutation = """
    mutation(${"$"}email: String!, ${"$"}name: String!, ${"$"}allowedActionsTypes: [String!]!){
      createCompanyExternalOperator(createOperatorInput :{email : ${"$"}email, name : ${"$"}name, allowedActionsTypes : ${"$"}allowedActionsTypes})
    }
""".trimIndent()

private val deleteOperatorMutation = """
    mutation(${"$"}operatorId: ID!){
      deleteCompanyExternalOperator(operatorId: ${"$"}operatorId)
    }
""".trimIndent()

private val actionTypesQuery = """
    query {
        externalOperatorActionTypes{
            actionType
            description
        }
    }
""".trimIndent()

private val loginLinkQuery = """
    query {
        externalOperatorLoginLink
    }
""".trimIndent()

/**
 * Loads one bulk payment's header (creator name, status, type) plus totals in paymentsMetadata,
 * with amounts in cents and a count.
 */
private val bulkPaymentQuery = """
    query q (${"$"}paymentId: ID!){
    	bulkPayment(id: ${"$"}paymentId) {
            id
            paymentType
            operatedBy {
              name
            }
            createdAt
            status
            paymentsMetadata {
              amount {
                amountInCents
                currency
              }
              count
            }
        }
    }
""".trimIndent()

/**
 * Pages through the payments inside one bulk payment, using the same pageSize and cursor scheme as
 * operatorsQuery.
 */
private val bulkPaymentPaymentsQuery = """
    query q (${"$"}paymentId: ID!, ${"$"}pageSize: Int, ${"$"}cursor: String){
    	bulkPayment(id: ${"$"}paymentId) {
            payments(in : { pagination : { pageSize : ${"$"} pageSize, cursor: ${"$"} cursor } }) {
              payments {
                to {
                  name
                  taxId
                }
                toCBU
                amount {
                  amountInCents
                  currency
                }
              }
              cursor
            }
        }
    }
""".trimIndent()

private val actionsApprovalRequestsQuery = """
    query q {
      actionsApprovalRequests {
        type {
          actionType
          title
          description
        }
        objectId
      }
    }
""".trimIndent()

/**
 * Sends the whole review as one ReviewPaymentInput object variable rather than as separate fields.
 */
private val reviewBulkPaymentMutation = """
    mutation M(${"$"}reviewPaymentInput: ReviewPaymentInput!) {
        reviewBulkPayment(in:${"$"}reviewPaymentInput)
    }
""".trimIndent()

val getOperatorsQuery: String
    get() = operatorsQuery

val getCreateOperatorMutation: String
    get() = createOperatorMutation

val getDeleteOperatorMutation: String
    get() = deleteOperatorMutation

val getActionTypesQuery: String
    get() = actionTypesQuery

val getLoginLinkQuery: String
    get() = loginLinkQuery

val getBulkPaymentQuery: String
    get() = bulkPaymentQuery

val getBulkPaymentPaymentsQuery: String
    get() = bulkPaymentPaymentsQuery

val getActionsApprovalRequestsQuery: String
    get() = actionsApprovalRequestsQuery

val getReviewBulkPaymentMutation: String
    get() = reviewBulkPaymentMutation
