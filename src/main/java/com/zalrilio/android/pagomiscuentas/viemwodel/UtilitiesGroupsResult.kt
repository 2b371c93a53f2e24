/*
 * Maps a utilities-groups result onto the companies stream: success with its data, or error with
 * its errors and null data. A result of any other kind publishes nothing.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.pagomiscuentas.model.UtilitiesGroupView

internal fun utilitiesGroupsResult(
    result: Result<UtilitiesGroupView>,
    viewModel: PagoMisCuentasViewModel
) {
    if (result is Result.Success)
        viewModel.companiesLiveData.sendAction(Resource.success(result.data))
    else if (result is Result.Error)
        viewModel.companiesLiveData.sendAction(Resource.error(result.errors, data = null))
}
