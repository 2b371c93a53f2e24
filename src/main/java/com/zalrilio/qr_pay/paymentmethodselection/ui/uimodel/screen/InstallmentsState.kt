/*
 * Installments section state: either installments do not apply, or a ready list of options plus a
 * hint flag.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen

import com.zalrilio.qr_pay.paymentmethodselection.domain.model.InstallmentOption

sealed class InstallmentsState {
    object NotApplicable : InstallmentsState()
    /**
     * shouldShowHint is true unless the caller passes false.
     */
    data class Ready(
        val list: List<InstallmentOption>,
        val shouldShowHint: Boolean = true
    ) : InstallmentsState()
}
