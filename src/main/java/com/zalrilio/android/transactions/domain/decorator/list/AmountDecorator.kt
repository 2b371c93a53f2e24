/*
 * Returns copies of transaction amounts with their text rebuilt by
 * CreateTransactionAmountTextUseCase, and never changes the inputs. The public applyAmountText
 * passes true as the use case's second argument. The two transaction methods instead go through
 * the private extension, which uses the one-argument call. applyBalanceHiddenToTransaction sets
 * isHidden on the copy before building the text, so the use case sees the new flag.
 */
package com.zalrilio.android.transactions.domain.decorator.list

import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.domain.usecase.list.CreateTransactionAmountTextUseCase

class AmountDecorator(
    private val createTransactionAmountTextUseCase: CreateTransactionAmountTextUseCase
) {
    fun applyAmountText(amount: TransactionAmountModel): TransactionAmountModel =
        amount.copy(
            amountText = createTransactionAmountTextUseCase.createAmountText(amount, true)
        )

    fun applyAmountTextToTransaction(transactionModel: TransactionModel): TransactionModel {
        val amount = transactionModel.getAmount()

        return transactionModel.copy(
                amount = amount.copy(amountText = amount.applyAmountText())
            )
    }

    fun applyBalanceHiddenToTransaction(
        transactionModel: TransactionModel,
        isBalanceHidden: Boolean
    ): TransactionModel {
        // isHidden is set here first so that the text built below comes from the amount in its new
        // hidden state.
        val hiddenAmount = transactionModel.getAmount().copy(isHidden = isBalanceHidden)

        // When hidden, decoratedBackground is cleared; otherwise it takes the background value.
        return transactionModel.copy(
            amount = hiddenAmount.copy(
                isHidden = isBalanceHidden,
                amountText = hiddenAmount.applyAmountText(),
                decoratedBackground = if (isBalanceHidden) null else hiddenAmount.background
            )
        )
    }

    /**
     * Inside this class, amount.applyAmountText() with no arguments resolves to this extension,
     * not to the public method that takes a parameter.
     */
    private fun TransactionAmountModel.applyAmountText(): CharSequence? =
        createTransactionAmountTextUseCase.createAmountText(this)
}
