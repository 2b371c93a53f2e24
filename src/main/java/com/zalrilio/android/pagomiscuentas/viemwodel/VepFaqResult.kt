/*
 * Replaces the Vep FAQ state with one carrying the faq from a result that must be a
 * Result.Success. The faq is wrapped in an Event, and showLoading stays at its default.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pagomiscuentas.model.VepFaqSteps
import com.zalrilio.android.pagomiscuentas.model.VepFaqStepsUiModel

internal fun vepFaqResult(
    viewModel: PagoMisCuentasViewModel,
    result: Result<VepFaqSteps>
) {
    viewModel.vepInfoLiveData.value = VepFaqStepsUiModel(
        showFaqs = Event((result as Result.Success).data.faq)
    )
}
