/*
 * Holds the installment selector's state: the options to show, which may be null, and an optional
 * Event of NullModel that is absent by default.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.installmentselector

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectableinstallment.QrInstallmentItemModel

data class InstallmentSelectorUiModel(
    val showOptions: List<QrInstallmentItemModel>?,
    val installmentsOptionSelected: Event<NullModel>? = null,
)
