/*
 * Groups every output the payment-link creation screen gets into one immutable value, with each
 * payload wrapped in Event. The payloads are the header, rows, interest list, sheet data and
 * configuration detail, plus Booleans for row visibility, the enabled button, the alert dialog and
 * the warning text.
 */
package com.zalrilio.android.pymespaymentslink.creation.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationRowModel
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel

data class PymesPaymentCreationUiModel(
    val showView: Event<NullModel?>,
    val showHeader: Event<PymesPaymentCreationHeader?>,
    val showRows: Event<PymesPaymentCreationRowModel?>,
    val showInstallmentInterest: Event<List<PymesPaymentIntallmentModel>?>,
    val hideInstallmentInterest: Event<NullModel?>,
    val openInterestSheet: Event<InterestSheetModel?>,
    val showInstallmentRow: Event<Boolean?>,
    val showDetail: Event<PymesPaymentLinkConfiguration?>,
    val showInstallmentInterestRow: Event<Boolean?>,
    val showButtonEnabled: Event<Boolean?>,
    val showAlertDialog: Event<Boolean?>,
    val showWarningText: Event<Boolean?>
)
