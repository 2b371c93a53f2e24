/*
 * Ties each status color entry to a color resource from the shared UI module's R class.
 */
package com.zalrilio.android.cedears.order.historical.model

import com.zalrilio.android.coreui.R

enum class CedearsOrderStatusColorModel(val orderStatusColor: Int) {
    SUCCESS(R.color.status_success), IN_PROGRESS(R.color.status_in_progress), ERROR(R.color.status_error)
}
