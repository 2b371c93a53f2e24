/*
 * Puts both the companies and the groups streams into the loading state, companies first.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.core.ui.viewmodels.Resource

internal fun userDebtsLoading(
    viewModel: PagoMisCuentasViewModel
) {
    viewModel.companiesLiveData.sendAction(Resource.loading())
    viewModel.groupsLiveData.sendAction(Resource.loading())
}
