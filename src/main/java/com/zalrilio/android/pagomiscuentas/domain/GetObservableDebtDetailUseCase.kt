/*
 * Builds the debt detail screen state as a cold flow that emits up to two UI models per
 * collection. It first reads the ARS account balance. On success it emits the debt, the balance
 * and an insufficient-funds flag, then asks GetServiceIncreaseUseCase how the debt changed and
 * emits a second model with a message and a DebtIncreaseType. On a balance error it emits a single
 * model with zero balance and the insufficient-funds error set. The Context is used only to format
 * the change messages.
 */
package com.zalrilio.android.pagomiscuentas.domain

import android.content.Context
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.model.DebtIncreaseType
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.SingleDebtDetailViewModel
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetObservableDebtDetailUseCase(
    private val getAccountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase,
    private val getServiceIncreaseUseCase: GetServiceIncreaseUseCase,
    private val appContext: Context
) {

    suspend fun observeDebtDetail(debt: UtilitiesUserDebt): Flow<SingleDebtDetailViewModel.SingleDebtDetailUiModel> =
        flow {
            // Nothing runs until the flow is collected, and each collection repeats both lookups.
            when (val accountBalanceResult = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(Currency.ARS)) {
                is Result.Success -> {
                    val accountBalance = accountBalanceResult.data

                    // Example: an amount of 1500 against a balance of 1000 sets the
                    // insufficient_funds_error resource, while an amount equal to the balance
                    // leaves it null.
                    val insufficientFounds =
                        if (debt.amount > accountBalance) R.string.insufficient_funds_error else null
                    // Emitted before the increase lookup, so the balance and funds check can be
                    // shown while that lookup, which may call the repository, is still pending.
                    emit(
                        SingleDebtDetailViewModel.SingleDebtDetailUiModel(
                            debt = debt,
                            balance = accountBalance,
                            insufficientFoundsErrorRes = insufficientFounds
                        )
                    )

                    val diff = getServiceIncreaseUseCase.getServiceIncrease(debt)
                    // A null diff is taken as the first bill for this debt, shown with an empty
                    // message.
                    if (diff == null) {
                        emit(
                            SingleDebtDetailViewModel.SingleDebtDetailUiModel(
                                debt = debt,
                                balance = accountBalance,
                                insufficientFoundsErrorRes = insufficientFounds,
                                balanceMessage = "",
                                debtIncreaseType = DebtIncreaseType.FIRST_TIME
                            )
                        )
                    } else if (diff < 0) {
                        // The message receives the positive size of the drop, so a diff of -200 is
                        // formatted with 200.
                        emit(
                            SingleDebtDetailViewModel.SingleDebtDetailUiModel(
                                debt = debt,
                                balance = accountBalance,
                                insufficientFoundsErrorRes = insufficientFounds,
                                balanceMessage = appContext.getString(R.string.debt_decrease_message, abs(diff)),
                                debtIncreaseType = DebtIncreaseType.DECREASED
                            )
                        )
                    } else if (diff > 0) {
                        emit(
                            SingleDebtDetailViewModel.SingleDebtDetailUiModel(
                                debt = debt,
                                balance = accountBalance,
                                insufficientFoundsErrorRes = insufficientFounds,
                                balanceMessage = appContext.getString(R.string.debt_increase_message, diff),
                                debtIncreaseType = DebtIncreaseType.INCREASED
                            )
                        )
                    } else if (diff == 0) {
                        emit(
                            SingleDebtDetailViewModel.SingleDebtDetailUiModel(
                                debt = debt,
                                balance = accountBalance,
                                insufficientFoundsErrorRes = insufficientFounds,
                                balanceMessage = "",
                                debtIncreaseType = DebtIncreaseType.SAME
                            )
                        )
                    }
                }

                is Result.Error -> {
                    // Without a balance the screen still gets the debt, but shows zero and the
                    // insufficient-funds error, and no second model follows.
                    emit(
                        SingleDebtDetailViewModel.SingleDebtDetailUiModel(
                            debt = debt,
                            balance = 0L,
                            insufficientFoundsErrorRes = R.string.insufficient_funds_error
                        )
                    )
                }
            }
        }
}
