/*
 * A history list entry with date, amount, period, charges and month text. It reports the box view
 * type so a multi-type list can tell it apart.
 */
package com.zalrilio.android.patear.domain.model.history

import com.zalrilio.android.patear.data.dto.charges.PatearHistoryChargesDto
import com.zalrilio.android.patear.ui.history.home.adapter.PatearHistoryAdapter
import java.util.Date

data class PatearHistoryHomeBoxItem(
    val paymentDate: Date,
    val amount: Long,
    val period: Int,
    val charges: PatearHistoryChargesDto,
    val periodMonth: String,
    val description: String? = null,
    val isToPay: Boolean = false
) : PatearHistoryHomeItem {
    /**
     * Read from PatearHistoryAdapter.boxViewType on each access, so every box item reports the
     * same type the adapter checks.
     */
    override val viewType: Int
        get() = PatearHistoryAdapter.boxViewType
}
