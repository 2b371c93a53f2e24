/*
 * Holds GraphQL query and mutation texts for utilities payments as string constants, built once
 * when the file's top-level properties are initialized. Selection sets are interpolated from field
 * lists on model classes, so editing such a list changes both these requests and what the decoders
 * receive. Inside raw strings, ${'$'} is the way to write the dollar sign that GraphQL variables
 * need.
 */
package com.zalrilio.android.pagomiscuentas.data.api.queries

import com.zalrilio.android.pagomiscuentas.model.CompaniesPage
import com.zalrilio.android.pagomiscuentas.model.CompanyPaymentsPage
import com.zalrilio.android.pagomiscuentas.model.UtilitiesAdheredService
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesGroupView
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentTask
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentTicket
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebts

/**
 * Takes no variables; the group fields come from UtilitiesGroupView.queryFields.
 */
val groupsQuery = """
    query Q {
        utilitiesGroups {
            ${UtilitiesGroupView.queryFields}
        }
    }
""".trimIndent()

// Given a list of company codes, get the companies' data. If providing individual ID's use
// an array wih a single code.
val companiesQuery = """
    query Q(${'$'}companyCodes: [String]!) {
        utilitiesCompanies(companyCodes: ${'$'}companyCodes) {
            ${UtilitiesCompany.fieldDescription}
        }
    }
""".trimIndent()

// Get services to which the user is adhered to.
val adheredServicesQuery = """
    query Q {
        utilitiesAdheredServices {
            ${UtilitiesAdheredService.fieldDescription}
        }
    }
""".trimIndent()


/**
 * billInput is required and typed UtilitiesCompanyBillInput. The same input type is used by the
 * combined payments query and the payment and remove mutations below.
 */
val userDebtQuery = """
    query Q(${'$'}billInput: UtilitiesCompanyBillInput!) {
        utilitiesUserDebt(billInput: ${'$'}billInput) {
            ${UtilitiesUserDebt.fieldDescription}
        }
    }
""".trimIndent()


/**
 * Selects the total debt with UtilitiesUserDebts.debugAll, while userDebtAndServicesQuery below
 * selects it with debugPending.
 */
val totalUserDebtQuery = """
    query Q {
        utilitiesTotalUserDebt {
            ${UtilitiesUserDebts.debugAll}
        }
    }
""".trimIndent()

/**
 * Asks for two root fields in one request, so pending debt and adhered services arrive in the same
 * response data.
 */
val userDebtAndServicesQuery = """
    query Q {
        utilitiesTotalUserDebt {
            ${UtilitiesUserDebts.debugPending}
        }
        utilitiesAdheredServices {
            ${UtilitiesAdheredService.fieldDescription}
        }
    }
""".trimIndent()

// Payments.
val companyPaymentsQuery = """
    query Q(${'$'}companyCode: ID!, ${'$'}cursor: NonNegativeInteger, ${'$'}clientId: String) {
        utilitiesUserCompanyPayments(companyCode: ${'$'}companyCode, cursor: ${'$'}cursor, clientId: ${'$'}clientId) {
            ${CompanyPaymentsPage.schema}
        }
    }
""".trimIndent()

/**
 * Combines companyPaymentsQuery with a debt lookup. billInput is required here even though the
 * payments part alone does not use it.
 */
val companyPaymentsWithDebtQuery = """
    query Q(${'$'}companyCode: ID!, ${'$'}cursor: NonNegativeInteger, ${'$'}billInput: UtilitiesCompanyBillInput!, ${'$'}clientId: String) {
        utilitiesUserCompanyPayments(companyCode: ${'$'}companyCode, cursor: ${'$'}cursor, clientId: ${'$'}clientId) {
            ${CompanyPaymentsPage.schema}
        }
      utilitiesUserDebt(billInput: ${'$'}billInput) {
            ${UtilitiesUserDebts.tagPadded}
    }
}
""".trimIndent()

/**
 * Selects the same UtilitiesPaymentTask.logSummary fields as utilitiesPaymentMutation, so both
 * results share one shape.
 */
val paymentStatusQuery = """
    query Q(${'$'}taskId: ID!) {
        getPaymentStatus(taskId: ${'$'}taskId) {
            ${UtilitiesPaymentTask.logSummary}
        }
    }
""".trimIndent()


/**
 * instructions has no selection set, so it comes back as a single scalar; VepFaqDecoder then
 * parses its JSON text into steps.
 */
val explanationQuery = """
    query Q {
        utilitiesExplanation {
            faq,
            instructions
        }
    }
""".trimIndent()


/**
 * criteria may be omitted, but size and cursor are non-null Int values and must always be sent.
 */
val searchCompaniesQuery = """
    query Q(${'$'}criteria: String, ${'$'}size: Int!, ${'$'}cursor: Int!) {
        searchUtilitiesCompanies(criteria: ${'$'}criteria, size: ${'$'}size, cursor: ${'$'}cursor) {
            ${CompaniesPage.schema}
        }
    }
""".trimIndent()


/**
 * Suggested companies are selected with the adhered-service field list, not with
 * UtilitiesCompany's.
 */
val suggestedCompaniesQuery = """
    query Q {
        utilitiesSuggestedCompanies {
            ${UtilitiesAdheredService.fieldDescription}
        }
    }
""".trimIndent()

/**
 * This is bare selection text, not a GraphQL fragment definition, so it only works when
 * interpolated inside another selection set.
 */
val inAppPaymentFragment = """
    inAppPayment ticket { ${UtilitiesPaymentTicket.logSummary} } company {${UtilitiesCompany.fieldDescription}}
""".trimIndent()

val reverseFromIdFragment = """
    company {${UtilitiesCompany.fieldDescription}}
    reverseFromId
""".trimIndent()

// Mutations.
val utilitiesPaymentMutation = """
    mutation M(${'$'}accountId: ID!, ${'$'}billInput: UtilitiesCompanyBillInput!, ${'$'}amount: PositiveInteger!, ${'$'}additionalInfo: String, ${'$'}taskId: ID!, ${'$'}code: String!) {
        utilitiesPayment(accountId: ${'$'}accountId, billInput: ${'$'}billInput, amount: ${'$'}amount, additionalInfo: ${'$'}additionalInfo, taskId: ${'$'}taskId, code: ${'$'}code) {
         ${UtilitiesPaymentTask.logSummary}
        }
    }
""".trimIndent()

/**
 * The root field has no selection set, so under GraphQL rules it returns a scalar; the same holds
 * for the other mutations written without braces below.
 */
val convertTicketPdfMutation = """mutation M(${'$'}ticketId: ID!) {
    utilitiesConvertTicketPDF(ticketId: ${'$'}ticketId)
}"""

val removeAdheredServiceMutation = """mutation M(${'$'}billInput: UtilitiesCompanyBillInput!) {
    removeUtilitiesAdheredService(billInput: ${'$'}billInput)
}"""

/**
 * clientId and companyCode are both required. The added service is selected with the fields that
 * UtilityAdheredServiceDecoder maps.
 */
val addAdheredServiceMutation = """
mutation M(${'$'}clientId: String!, ${'$'}companyCode: String!) {
    addUtilitiesAdheredService(clientId: ${'$'}clientId, companyCode: ${'$'}companyCode) {
        ${UtilitiesAdheredService.fieldDescription}
    }
}
""".trimIndent()


val setAutomaticPaymentMutation = """mutation M(${'$'}companyId: String!,${'$'}clientId: String!,${'$'}active: Boolean!) {
    setAutomaticPayment(companyId: ${'$'}companyId,clientId: ${'$'}clientId,  active: ${'$'}active)
}"""

val setCompanyAliasMutation = """mutation M(${'$'}companyCode: String!,${'$'}clientId: String!,${'$'}alias: String!) {
    utilitiesSetCompanyAlias(companyCode: ${'$'}companyCode, clientId: ${'$'}clientId, alias: ${'$'}alias)
}"""
