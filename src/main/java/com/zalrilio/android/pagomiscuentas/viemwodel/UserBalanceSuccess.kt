/*
 * Publishes the user's balance to the debt-details holder, paired with a default UtilitiesUserDebt
 * and no error. The result must be a Result.Success, whose Long data becomes the balance.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.model.ui.DebtDetailUiModel

internal fun userBalanceSuccess(
    viewModel: PagoMisCuentasViewModel,
    result: Result<Long>
) {
    (result as Result.Success).data.let {
        viewModel.getDebtDetailsLiveData().value = DebtDetailUiModel(
            debt = UtilitiesUserDebt(),
            balance = it,
            error = null
        )
    }
}
