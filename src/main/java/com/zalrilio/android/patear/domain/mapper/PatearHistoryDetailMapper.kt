/*
 * Turns a history box item into the detail model. It builds a display title from periodMonth and
 * the year prefix of period, and repackages the item's charges as a PatearChargesDto.
 */
package com.zalrilio.android.patear.domain.mapper

import com.zalrilio.android.patear.data.dto.charges.PatearChargesDto
import com.zalrilio.android.patear.data.dto.charges.PatearHistoryChargesDto
import com.zalrilio.android.patear.domain.model.history.PatearHistoryDetailModel
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeBoxItem
import java.util.Date

class PatearHistoryDetailMapper {

    private fun toChargesDto(charges: PatearHistoryChargesDto, paymentDate: Date) =
        with(charges) {
            // The total is always 0L here, because the history charges carry no total of their
            // own.
            PatearChargesDto(
                subscription = subscription,
                taxes = taxes,
                interest = interest,
                paymentDate = paymentDate,
                totalAmount = 0L
            )
        }

    private fun PatearHistoryHomeBoxItem.formatTitle(): String {
        val period = period.toString()
        // The year is taken as the first four digits of period. For example, period 202403 with
        // periodMonth "March" gives "March 2024". A period under four characters gives "March "
        // with a trailing space.
        val year = if (period.length >= 4) period.substring(0, 4) else ""
        return "$periodMonth $year"
    }

    fun toDetailModel(item: PatearHistoryHomeBoxItem) = with(item) {
        PatearHistoryDetailModel(
            amount = amount,
            paymentDate = formatTitle(),
            period = period,
            charges = toChargesDto(item.charges, item.paymentDate),
            description = item.description,
            isToPay = item.isToPay
        )
    }

    /**
     * Both functions compile to toDetailModel(PatearHistoryHomeBoxItem) on the JVM, because an
     * extension receiver becomes the first parameter, so this rename avoids a signature clash.
     */
    @JvmName("toDetailModelOfItem")
    fun PatearHistoryHomeBoxItem.toDetailModel() = toDetailModel(this)
}
