/*
 * Publishes a failed balance state through the debt-details holder, with a default
 * UtilitiesUserDebt, a zero balance and the internet error string.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.model.ui.DebtDetailUiModel

internal fun userBalanceFailure(
    viewModel: PagoMisCuentasViewModel
) {
    viewModel.getDebtDetailsLiveData().value = DebtDetailUiModel(
        debt = UtilitiesUserDebt(),
        balance = 0L,
        error = R.string.internet_error
    )
}
