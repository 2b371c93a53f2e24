/*
 * Maps the chosen deposit/withdraw option to the flags and messages of its detail screen. Only the
 * ATMS option awaits the commission message use case; the other options return at once. Fields
 * that a branch does not pass keep the contract's own default values.
 */
package com.zalrilio.android.depositwithdraw.domain.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawDetailState
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawOption
import com.zalrilio.android.depositwithdraw.domain.models.ExtraMessageState

class SetStatesOfScreenUseCase(
    private val getAtmWithdrawComissionMessageUseCase: GetAtmWithdrawComissionMessageUseCase
) {

    /**
     * Collapses an error result to null, so a failed commission lookup leaves the ATM description
     * empty instead of failing the whole screen state.
     */
    private suspend fun getComissionMessage(): String? {
        return when (
            val result =
                getAtmWithdrawComissionMessageUseCase.getAtmWithdrawComissionMessage()
        ) {
            is Result.Error -> null
            is Result.Success -> result.data
        }
    }

    suspend fun getScreenState(dwOption: DepositWithdrawOption): DepositWithdrawDetailState.DepositWithdrawDetailContract {
        // The when is an expression over the enum without an else branch, so a new
        // DepositWithdrawOption will not compile until it gets a branch here.
        return when (dwOption) {
            // This is the only branch that suspends, because the description comes from
            // getComissionMessage.
            DepositWithdrawOption.ATMS -> DepositWithdrawDetailState.DepositWithdrawDetailContract(
                isButtonMapEnabled = true,
                isKnowHowEnabled = true,
                extraMessageState = ExtraMessageState.BruMessage,
                atmDescription = getComissionMessage()
            )
            DepositWithdrawOption.PAGO_FACIL -> DepositWithdrawDetailState.DepositWithdrawDetailContract(
                isButtonMapEnabled = true,
                isCashFlowButtonsEnabled = true
            )
            // Same settings as PAGO_FACIL.
            DepositWithdrawOption.PAGO_FACIL_PLUS -> DepositWithdrawDetailState.DepositWithdrawDetailContract(
                isButtonMapEnabled = true,
                isCashFlowButtonsEnabled = true
            )
            // Both options take every default of the contract.
            DepositWithdrawOption.MERCADO_PAGO,
            DepositWithdrawOption.BANK_TRANSFER -> DepositWithdrawDetailState.DepositWithdrawDetailContract()
            // Only the grey extra message is set; the map and cash flow buttons keep their
            // defaults.
            DepositWithdrawOption.EXTRA_CASH -> DepositWithdrawDetailState.DepositWithdrawDetailContract(
                extraMessageState = ExtraMessageState.GreyMessage,
            )
        }


    }

}
