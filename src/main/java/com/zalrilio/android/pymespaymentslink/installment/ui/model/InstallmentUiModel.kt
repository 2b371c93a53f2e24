/*
 * Holds one screen state: two loading flags and one-shot Event payloads for errors, the
 * installment list and a save confirmation.
 */
package com.zalrilio.android.pymespaymentslink.installment.ui.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class InstallmentUiModel(
    val showLoading: Boolean = false,
    val showButtonLoading: Boolean = false,
    val showServerErrors: Event<List<ServerError>>? = null,
    val showInstallmentList: Event<InstallmentWithAmountModel>? = null,
    val showSuccessSaved: Event<Boolean>? = null
)
