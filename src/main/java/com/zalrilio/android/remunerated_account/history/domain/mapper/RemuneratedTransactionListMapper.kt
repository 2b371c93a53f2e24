/*
 * Turns yield-account transaction DTOs into the shared TransactionModel used by transaction lists,
 * then passes each model through the hidden-balance and amount decorators. mapTransactions builds
 * each model field by field and picks its icon through imageModelForType. It then hands the model
 * to decorate, which runs the hidden-balance decorator first and the amount decorator second,
 * using the current hidden-mode flag. The output list has the same size and order as the input.
 */
package com.zalrilio.android.remunerated_account.history.domain.mapper

import android.content.Context
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.util.extensions.getRelativeDayLabel
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.remunerated_account.R
import com.zalrilio.android.remunerated_account.data.dto.RemuneratedAccountTransactionDto
import com.zalrilio.android.remunerated_account.history.model.RemuneratedTransactionsType
import com.zalrilio.android.transactions.domain.decorator.list.AmountDecorator
import com.zalrilio.android.transactions.domain.decorator.list.HiddenBalanceModeDecorator
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class RemuneratedTransactionListMapper(
    private val applicationContext: Context,
    private val amountDecorator: AmountDecorator,
    private val hiddenBalanceModeDecorator: HiddenBalanceModeDecorator,
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase,
) {
    /**
     * Matches the raw type string exactly against each enum type value. MOVEMENT, and any unknown
     * or differently cased string, gets a TransactionImageModel built with its default arguments
     * instead of a yield icon.
     */
    private fun imageModelForType(type: String): TransactionImageModel =
        when {
            type == RemuneratedTransactionsType.CREDIT.type ->
                TransactionImageModel(resIcon = R.drawable.ic_yield_credit)

            type == RemuneratedTransactionsType.DEBIT.type ->
                TransactionImageModel(resIcon = R.drawable.ic_yield_debit)

            type == RemuneratedTransactionsType.INTEREST.type ->
                TransactionImageModel(resIcon = R.drawable.ic_yield_interest)

            type == RemuneratedTransactionsType.MOVEMENT.type ->
                TransactionImageModel()

            else -> TransactionImageModel()
        }

    /**
     * Suspends because decorate reads the hidden-balance setting, and it does so once per item: a
     * 20-item page makes 20 reads. An empty input returns an empty list.
     */
    suspend fun mapTransactions(input: List<RemuneratedAccountTransactionDto>): List<TransactionModel> =
        input.map { item ->
            val currency = item.currency
            // The description is the relative day label for the transaction time, or an empty
            // string when that label is null. The id fills both id and sequenceId, and the time is
            // stored as a raw value and as a formatted short date.
            val model =
                TransactionModel(
                    id = item.id,
                    title = item.title,
                    type = item.type,
                    description =
                        TransactionDescriptionModel(
                            text =
                                item.time.getRelativeDayLabel(applicationContext)
                                    ?: "",
                        ),
                    amount =
                        TransactionAmountModel(
                            amount = item.amountInCents,
                            moneySign = currency.symbol(),
                        ),
                    currency = currency,
                    time = item.time.time,
                    shortDate = formatDateTime(item.time),
                    sequenceId = item.id,
                    imageModel = imageModelForType(item.type),
                )

            decorate(model)
        }

    /**
     * The amount decorator receives the model returned by the hidden-balance decorator, not the
     * original, so changes from step 1 carry into step 2.
     */
    private suspend fun decorate(model: TransactionModel): TransactionModel {
        // 1. Apply hidden balance mode decorator
        val hiddenModel = hiddenBalanceModeDecorator.applyHiddenBalance(model)

        // 2. Decorate the amount according to whether hidden balance mode is active
        val isHiddenActive = isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated()
        return amountDecorator.applyBalanceHiddenToTransaction(hiddenModel, isHiddenActive)
    }
}
