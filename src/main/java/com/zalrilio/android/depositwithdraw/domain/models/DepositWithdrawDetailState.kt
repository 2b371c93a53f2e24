/*
 * Detail screen state: either Loading or a contract of flags whose defaults disable the map,
 * know-how and cash-flow buttons, show no extra message and leave the ATM description null.
 */
package com.zalrilio.android.depositwithdraw.domain.models

sealed class DepositWithdrawDetailState {
    data class DepositWithdrawDetailContract(
        val isButtonMapEnabled: Boolean = false,
        val isKnowHowEnabled: Boolean = false,
        val isCashFlowButtonsEnabled:Boolean = false,
        val extraMessageState: ExtraMessageState = ExtraMessageState.Disabled,
        val atmDescription: String? = null
    ) : DepositWithdrawDetailState()

    object Loading : DepositWithdrawDetailState()
}
