/*
 * Reports an unadhere service result on debtInfoLiveData, the stream that also carries its loading
 * state, either as success with the data or as error with its errors.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.ui.viewmodels.Resource

internal fun handleUnadhereServiceResult(
    result: Result<NullModel>,
    model: PagoMisCuentasViewModel
) {
    when (result) {
        is Result.Success -> model.debtInfoLiveData.sendAction(Resource.success(result.data))
        is Result.Error -> model.debtInfoLiveData.sendAction(Resource.error(result.errors, null))
    }
}
