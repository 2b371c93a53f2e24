package com.zalrilio.qr_pay.ui.uimodel

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.qr_pay.domain.models.CongratsItem
import com.zalrilio.qr_pay.domain.models.QrErrorModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.QrPaymentContent

//QR Payment
internal data class QRPaymentUIModel(
    val showError: Event<QrErrorModel>? = null,
    val showSuccess: List<CongratsItem>? = null,
    val contentToShow: QrPaymentContent? = null,
    val showContentLoading: Boolean? = null,
    val messageError: String? = null,
    val disableButton: Boolean? = null,
    val showProcessing: Event<NullModel?>,
    val showWaitingForPaymentIntention: Boolean? = null,
)
