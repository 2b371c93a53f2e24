/*
 * Publishes a Vep FAQ state with showLoading set to true and its other fields at their defaults.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.pagomiscuentas.model.VepFaqStepsUiModel

internal fun vepFaqLoading(
    viewModel: PagoMisCuentasViewModel
) {
    viewModel.vepInfoLiveData.value = VepFaqStepsUiModel(
        showLoading = true
    )
}
