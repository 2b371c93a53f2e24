/*
 * Builds the flat list behind the history home screen. Pending payments come first, under their
 * own title, marked isToPay = true, with periodMonth taken from texts. Past history entries follow
 * under a second title, with isToPay = false and their description kept. Title strings are
 * resolved through getStringUtil each time the list is built.
 */
package com.zalrilio.android.patear.domain.mapper

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.data.dto.history.PatearHistoryDto
import com.zalrilio.android.patear.data.dto.history.PatearHistoryPendingPaymentDto
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeBoxItem
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeItem
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeTitleItem

class PatearHistoryListMapper(private val getStringUtil: GetStringUtil) {

    private fun PatearHistoryPendingPaymentDto.toPendingPaymentItem() =
        PatearHistoryHomeBoxItem(
            paymentDate = paymentDate,
            amount = amount,
            period = period,
            charges = charges,
            periodMonth = texts.periodMonth,
            isToPay = true
        )

    private fun PatearHistoryDto.toHistoryItem() =
        PatearHistoryHomeBoxItem(
            paymentDate = paymentDate,
            amount = amount,
            period = period,
            charges = charges,
            description = description,
            periodMonth = periodMonth,
            isToPay = false
        )


    fun buildHomeList(
        pendingPayment: List<PatearHistoryPendingPaymentDto>,
        history: List<PatearHistoryDto>
    ): List<PatearHistoryHomeItem> {
        val list = mutableListOf<PatearHistoryHomeItem>()

        // The pending title is added with pendingPayment.isNotEmpty() as the addIfNotNull
        // condition, so the title depends on there being pending entries.
        list.addIfNotNull(
            pendingPayment.isNotEmpty(),
            PatearHistoryHomeTitleItem(getStringUtil.getStringWithOptionalParam(R.string.pending_payments_title))
        )

        list.addAll(
            pendingPayment.map { it.toPendingPaymentItem() }
        )

        // The history title is added the same way, after all pending items. With two pending
        // entries and one history entry, the result is [pending title, box, box, history title,
        // box].
        list.addIfNotNull(
            history.isNotEmpty(),
            PatearHistoryHomeTitleItem(getStringUtil.getStringWithOptionalParam(R.string.history_title))
        )

        list.addAll(
            history.map { it.toHistoryItem() }
        )

        return list
    }
}
