/*
 * Maps each MEP order status to a title string resource plus text and background color resources
 * from the shared palette, so the UI can render any status from the enum constant alone.
 */
package com.zalrilio.android.dollar_mep.orderdetail.model

import com.zalrilio.android.coreui.R.color.info
import com.zalrilio.android.coreui.R.color.infoVariant
import com.zalrilio.android.coreui.R.color.rejection
import com.zalrilio.android.coreui.R.color.rejectionVariant
import com.zalrilio.android.coreui.R.color.success
import com.zalrilio.android.coreui.R.color.successVariant
import com.zalrilio.android.coreui.R.color.warning
import com.zalrilio.android.coreui.R.color.warningVariant
import com.zalrilio.android.dollar_mep.R

/**
 * Constants are parceled by name in MepOrderModel, so renaming one changes what its valueOf
 * accepts. Several states share a label and palette: the pending, preview and initiated steps all
 * show the in-progress title in info colors, and every failure state uses the failed title with
 * warning colors.
 */
enum class MepOrderStatus(
    val title: Int,
    val textColor: Int,
    val backgroundColor: Int
) {
    PREVIEW(R.string.mep_order_status_in_progress, info, infoVariant),
    PENDING(R.string.mep_order_status_in_progress, info, infoVariant),
    CONFIRMATION_PENDING(R.string.mep_order_status_in_progress, info, infoVariant),
    PARKING(R.string.mep_order_status_parking, info, infoVariant),
    /**
     * PARKING_SUCCEEDED and SELL_BONDS_CONFIRMATION_SUCCEEDED both show the parked title in
     * success colors.
     */
    PARKING_SUCCEEDED(R.string.mep_order_status_parked, success, successVariant),
    CREATED(R.string.mep_order_status_created, rejection, rejectionVariant),
    CONFIRMATION_SUCCEEDED(R.string.mep_order_status_confirmed, success, successVariant),
    SELL_PENDING_CONFIRMATION(R.string.mep_order_status_in_progress, info, infoVariant),
    SELL_BONDS_CONFIRMATION_INITIATED(R.string.mep_order_status_in_progress, info, infoVariant),
    SELL_BONDS_CONFIRMATION_FAILED(R.string.mep_order_status_failed, warning, warningVariant),
    SELL_BONDS_CONFIRMATION_SUCCEEDED(R.string.mep_order_status_parked, success, successVariant),
    SUCCEEDED(R.string.mep_order_status_succeeded, success, successVariant),
    FAILED(R.string.mep_order_status_failed, warning, warningVariant),
    CONFIRMATION_FAILED(R.string.mep_order_status_failed, warning, warningVariant),
    SELL_FAILED(R.string.mep_order_status_failed, warning, warningVariant),
}
