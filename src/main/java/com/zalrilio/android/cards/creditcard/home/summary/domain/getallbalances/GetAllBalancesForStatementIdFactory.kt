/*
 * Builds a balances use case bound to one given statement, so callers pass only card types.
 */
package com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances

import com.zalrilio.android.cards.creditcard.home.summary.data.dto.CreditCardStatementDto

interface GetAllBalancesForStatementIdFactory {
    fun create(statement: CreditCardStatementDto): GetAllBalancesForStatementId
}
