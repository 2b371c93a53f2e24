/*
 * Signals through debtInfoLiveData that an unadhere service request is loading.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.core.ui.viewmodels.Resource

internal fun showUnadhereServiceLoading(model: PagoMisCuentasViewModel) {
    model.debtInfoLiveData.sendAction(Resource.loading())
}
