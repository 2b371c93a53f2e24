/*
 * Publishes a failed debt-detail state that keeps the given debt but shows a zero balance and the
 * internet error string.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.model.ui.DebtDetailUiModel

internal fun debtDetailFailure(
    viewModel: PagoMisCuentasViewModel,
    debt: UtilitiesUserDebt
) {
    viewModel.getDebtDetailsLiveData().value = DebtDetailUiModel(
        debt = debt,
        balance = 0L,
        error = R.string.internet_error
    )
}
