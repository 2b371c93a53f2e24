/*
 * Holds the GraphQL documents sent by the close-account API: two mutations and two queries. Each
 * is a raw string trimmed of its common indent. ${"$"} inserts a literal dollar sign, because raw
 * strings have no escapes and a bare $pin would be read as Kotlin string interpolation.
 */
package com.zalrilio.android.closeaccount.data

/**
 * The variable name pin must match the map key that CloseAccountApi sends as variables.
 */
internal val closeAccountsMutation = """
        mutation M(${"$"}pin: PIN!) {
          closeAccounts(pin: ${"$"}pin) {
            amount
            issues {
                description
                __typename
                ... on CloseAccountsIssueLoan {
                    loanId
                }
                ... on CloseAccountsIssueTimeDeposit {
                    timeDepositId
                }
            }
            __typename
          }
        }
""".trimIndent()

internal val deleteClientMutation = """
    mutation M {
        deleteClient
    }
""".trimIndent()

internal val clientDebtsQuery = """
    query q(${"$"}userId: ID!) {
         clientDebts(userId: ${"$"}userId) {
            amount
            code
            reason
            currency
            automatic
        }
    }
""".trimIndent()

/**
 * Anonymous query with no variables; it also reads the user's accounts, so one request yields both
 * the simulation and the balances.
 */
internal val simulateCloseAccountsQuery = """
{
    simulateCloseAccounts {
        amount
        issues {
            description
            __typename
            ... on CloseAccountsIssueLoan {
                loanId
            }
            ... on CloseAccountsIssueTimeDeposit {
                timeDepositId
            }
            ... on CloseAccountsIssueDebt {
                description
            }
            ... on CloseAccountsIssueMutualFunds {
				description
			}
            ... on CloseAccountsIssueCryptocurrency {
				cryptocurrencyId
			}
        }
        __typename
    }
    user {
        accounts {
            balance
            currency
        }
    }
}
""".trimIndent()
