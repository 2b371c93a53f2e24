/*
 * Reduces a statement DTO or a LastStatement to the same PayStatementMinimumModel. Both copy id,
 * closing date, opening date, due date and status unchanged.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper

import com.zalrilio.android.cards.creditcard.core.model.statement.LastStatement
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.CreditCardStatementDto
import com.zalrilio.android.cards.creditcard.paysummary.model.PayStatementMinimumModel
import javax.inject.Inject

class StatementFromToMapper @Inject constructor() {

    fun fromStatementDto(lastStatement: CreditCardStatementDto): PayStatementMinimumModel {
        // The arguments are positional, so they must follow the constructor's parameter order. If
        // that order changes, both methods have to change with it.
        return PayStatementMinimumModel(
            lastStatement.id,
            lastStatement.closingDate,
            lastStatement.openingDate,
            lastStatement.dueDate,
            lastStatement.status
        )
    }

    fun fromLastStatement(lastStatement: LastStatement): PayStatementMinimumModel {
        return PayStatementMinimumModel(
            lastStatement.id,
            lastStatement.closingDate,
            lastStatement.openingDate,
            lastStatement.dueDate,
            lastStatement.status,
        )
    }
}
