/*
 * Names the top-level reply fields the decoders read; each must match the field selected in its
 * GraphQL text.
 */
package com.zalrilio.android.summary.savingsaccount.api.queries.responseTypes

enum class SavingsAccountSummaryResponseTypes(val friendlyName: String) {
    USERS_STATEMENT_TASK_STATUS("userStatementTaskStatus"),
    USERS_STATEMENT("userStatement");

    companion object {
        val TAG: String = SavingsAccountSummaryResponseTypes::class.java.simpleName
    }
}
