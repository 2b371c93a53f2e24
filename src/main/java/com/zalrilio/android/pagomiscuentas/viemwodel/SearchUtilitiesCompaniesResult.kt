/*
 * Maps a companies search result onto the view model's walletBalanceLiveData, either as success
 * with the page or as error with the result's errors.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.pagomiscuentas.model.CompaniesPage
import com.zalrilio.android.pagomiscuentas.model.CompanySearchCriteria

internal fun handleSearchUtilitiesCompaniesResult(
    result: Result<CompaniesPage>,
    criteria: CompanySearchCriteria,
    model: PagoMisCuentasViewModel
) {
    when (result) {
        is Result.Success -> {
            // The criteria text is stored as the page's nextToken before the page is sent.
            result.data.nextToken = criteria.criteria
            model.walletBalanceLiveData.sendAction(Resource.success(result.data))
        }
        is Result.Error -> {
            model.walletBalanceLiveData.sendAction(Resource.error(result.errors, null))
        }
    }
}
