/*
 * Lists the statuses a card statement can have, stored in LastStatement.status.
 */
package com.zalrilio.android.cards.creditcard.core.model.statement

enum class CreditCardStatementStatus {
    PAID_FULL,
    PAID_MINIMUM,
    OPEN,
    FUTURE,
    UNPAID,
    UNPAID_DUE,
    WITHOUT_DEBT
}
