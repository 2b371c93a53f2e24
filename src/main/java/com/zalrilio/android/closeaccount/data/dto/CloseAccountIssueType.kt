/*
 * Constants whose names match the GraphQL __typename values of close-account issues.
 */
package com.zalrilio.android.closeaccount.data.dto

enum class CloseAccountIssueType {
    CloseAccountsIssueTimeDeposit,
    CloseAccountsIssueLoan,
    CloseAccountsIssueLoanInstallment,
    CloseAccountsIssueDebt,
    CloseAccountsIssueCryptocurrency,
    CloseAccountsIssueMutualFunds
}
