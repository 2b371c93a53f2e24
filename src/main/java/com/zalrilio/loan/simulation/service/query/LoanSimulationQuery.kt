/*
 * Holds the GraphQL texts sent by LoanSimulationApi. One asks simulateLoan for both the
 * advancement and regular simulation blocks, and the other asks for the regular block only, with
 * identical fields per simulation.
 */
package com.zalrilio.loan.simulation.service.query

/**
 * ${'$'} puts a literal $ into the raw string, since a bare $ followed by a name would start
 * Kotlin interpolation. trimIndent drops the blank first and last lines.
 */
internal val allSimulationsQuery = """
query q (${'$'}startDay: PositiveInteger, ${'$'}transactionId: ID, ${'$'}loanIds: [ID!], ${'$'}amount: NonNegativeInteger!) {
    simulateLoan(startDay: ${'$'}startDay, transactionId:${'$'}transactionId, loanIds: ${'$'}loanIds, amount: ${'$'}amount) {
        advancementSimulations { 
            simulations {
    amount
    currency
    firstInstallmentAmount
    firstInstallmentDate
    installments
    interestRate
    taxes {
        amount
        label
    }
    totalAmount
    totalAmountWithTaxes
    totalFinancialCost
}
startDay
maxAmount
        }
        regularLoanSimulations {
            simulations {
    amount
    currency
    firstInstallmentAmount
    firstInstallmentDate
    installments
    interestRate
    taxes {
        amount
        label
    }
    totalAmount
    totalAmountWithTaxes
    totalFinancialCost
}
startDay
maxAmount
        }
    }
}
""".trimIndent()

/**
 * Declares the same four variables as allSimulationsQuery, so one LoanSimulationParams serves
 * both.
 */
internal val regularSimulationsQuery = """
query q (${'$'}startDay: PositiveInteger, ${'$'}transactionId: ID, ${'$'}loanIds: [ID!], ${'$'}amount: NonNegativeInteger!) {
    simulateLoan(startDay: ${'$'}startDay, transactionId:${'$'}transactionId, loanIds: ${'$'}loanIds, amount: ${'$'}amount) {
        regularLoanSimulations {
            simulations {
    amount
    currency
    firstInstallmentAmount
    firstInstallmentDate
    installments
    interestRate
    taxes {
        amount
        label
    }
    totalAmount
    totalAmountWithTaxes
    totalFinancialCost
}
startDay
maxAmount
        }
    }
}
""".trimIndent()
