/*
 * Routes a user-debts result to the view model's streams. On success the list always goes to the
 * groups stream first. Then either the single debt goes to the user-debt stream, or a wrapper
 * holding company, debts and client number goes to the multiple-debts stream. On error only the
 * groups stream receives the errors.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.pagomiscuentas.model.MultipleCompanyDebtsWrapper
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentType
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebtWrapper

internal fun userDebtsResult(
    result: Result<List<UtilitiesUserDebt>>,
    viewModel: PagoMisCuentasViewModel,
    company: UtilitiesCompany,
    clientNumber: String
) {
    if (result is Result.Success) {
        viewModel.groupsLiveData.sendAction(Resource.success(result.data))
        // A null company.data gives a null paymentType, which counts as not MIXED, so a single
        // debt still goes to its detail.
        val paymentType = company.data?.paymentType
        // A single debt goes straight to its detail unless the company allows mixed payments
        if (result.data.size == 1 && paymentType != UtilitiesPaymentType.MIXED) {
            viewModel.userDebtLiveData.sendAction(result.data.first())
        } else {
            // Reached with two or more debts, with one debt under MIXED, or with an empty list,
            // since its size is not 1.
            val multipleCompanyDebts = MultipleCompanyDebtsWrapper(
                company = company,
                debtsWrapper = UtilitiesUserDebtWrapper(result.data),
                clientNumber = clientNumber
            )
            viewModel.multipleCompanyDebtsLiveData.sendAction(multipleCompanyDebts)
        }
    } else if (result is Result.Error) {
        viewModel.groupsLiveData.sendAction(Resource.error(result.errors, data = null))
    }
}
