/*
 * Publishes a loaded debt detail to the debt-details holder. The balance comes from the result,
 * which must be a Result.Success. The debt and the caller's error resource, possibly null, pass
 * through unchanged.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.model.ui.DebtDetailUiModel

internal fun debtDetailSuccess(
    viewModel: PagoMisCuentasViewModel,
    debt: UtilitiesUserDebt,
    result: Result<Long>,
    error: Int?
) {
    (result as Result.Success).data.let {
        viewModel.getDebtDetailsLiveData().value = DebtDetailUiModel(
            debt = debt,
            balance = it,
            error = error,
        )
    }
}
