/*
 * Turns the repository's account stream into a stream of statement dates. Each successful account
 * yields CreditCardDates built from its current statement. The opening date is used as is, while
 * the closing and due dates pass through their offset use cases. Errors are forwarded unchanged,
 * and any other Result subtype emits nothing.
 */
package com.zalrilio.android.cards.creditcard.home.scheduleddates.domain

import com.zalrilio.android.cards.creditcard.core.domain.betweendates.GetClosingDateOffsetUseCase
import com.zalrilio.android.cards.creditcard.core.domain.betweendates.GetDueDateOffsetUseCase
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardAccountRepository
import com.zalrilio.android.cards.creditcard.home.scheduleddates.model.CreditCardDates
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCreditCardDatesUseCase(
    private val creditCardAccountRepository: CreditCardAccountRepository,
    private val getClosingDateOffsetUseCase: GetClosingDateOffsetUseCase,
    private val getDueDateOffsetUseCase: GetDueDateOffsetUseCase
) {
    suspend fun getDates(): Flow<Result<CreditCardDates>> = flow {
        // Collecting inside the flow builder gives at most one emission per account result. The
        // returned flow completes when the repository flow does.
        creditCardAccountRepository.getAccount().collect {
            when (it) {
                is Result.Success -> {
                    val statement = it.data.currentStatementDto
                    val dates = CreditCardDates(
                        statement.openingDate,
                        getClosingDateOffsetUseCase.invoke(statement.closingDate),
                        getDueDateOffsetUseCase.invoke(statement.dueDate)
                    )
                    // toSuccess wraps the dates in a Result, so successes and re-emitted errors
                    // share one flow type.
                    emit(dates.toSuccess())
                }
                is Result.Error -> emit(it)
                else -> Unit
            }
        }
    }
}
