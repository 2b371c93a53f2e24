/*
 * Puts only the companies stream into the loading state, leaving the groups stream untouched.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.core.ui.viewmodels.Resource

internal fun utilitiesGroupsLoading(
    viewModel: PagoMisCuentasViewModel
) {
    viewModel.companiesLiveData.sendAction(Resource.loading())
}
