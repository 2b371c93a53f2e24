/*
 * Holds the GraphQL text for simulating loan terms and for creating a loan. Each ${"$"} emits a
 * literal dollar sign inside these raw strings.
 */
package com.zalrilio.loan.creation.service.query

import com.zalrilio.loan.commons.query.loanQuery

/**
 * Here loanType, amount, installments and startDay are non-null. This matches the non-nullable
 * fields of LoanTermsParams.
 */
val simulateLoanQuery = """query q (${"$"}loanType: loanType!, ${"$"}amount: NonNegativeInteger!, ${"$"}installments: PositiveInteger!, ${"$"}startDay: PositiveInteger!, ${"$"}loanIds: [ID!]) {
    simulateLoanTOS(loanType: ${"$"}loanType, amount: ${"$"}amount, installments: ${"$"}installments, startDay: ${"$"}startDay, loanIds: ${"$"}loanIds)
}"""

/**
 * The selection set is the shared loanQuery text spliced in, so LoanCreationDecoder maps those
 * fields into Loan. trimIndent strips the common leading whitespace.
 */
val createLoanMutation = """
mutation m (${"$"}loanType: loanType, ${"$"}amount: NonNegativeInteger!, ${"$"}firstInstallment: PositiveInteger!, ${"$"}installments: PositiveInteger!, ${"$"}startDay: PositiveInteger, ${"$"}transactionId: ID, ${"$"}loanIds: [ID!], ${"$"}pin: ExistingPIN, , ${"$"}identityValidationId: ID) {
    createLoan(loanType: ${"$"}loanType, amount: ${"$"}amount, firstInstallment: ${"$"}firstInstallment, installments: ${"$"}installments, startDay: ${"$"}startDay, transactionId: ${"$"}transactionId, loanIds: ${"$"}loanIds, pin: ${"$"}pin, identityValidationId: ${"$"}identityValidationId) {
        $loanQuery
    }
}
""".trimIndent()
