/*
 * Turns time-deposit DTOs into TimeDepositHomeModel values for display; mapList runs mapToModel on
 * each DTO, which adds a formatted due date, a currency-formatted return amount and fixed icon and
 * header resources.
 */
package com.zalrilio.time_deposit.home.data.mappers

import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatDayMonthShort
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.home.data.dto.TimeDepositHomeDto
import com.zalrilio.time_deposit.home.domain.model.TimeDepositHomeModel
import java.util.Locale

class TimeDepositMapperImpl {

    fun mapToModel(toMap: TimeDepositHomeDto): TimeDepositHomeModel {
        // A null dueDate becomes an empty string, and the date is upper-cased with Locale.ROOT so
        // the result does not depend on the device language.
        return TimeDepositHomeModel(
            id = toMap.id,
            returnAmount = toMap.returnAmount,
            dueDate = toMap.dueDate?.formatDayMonthShort()?.uppercase(Locale.ROOT).orEmpty(),
            isActive = toMap.isActive,
            icon = R.drawable.ic_time_deposit_home,
            header = R.string.time_deposit_home_header,
            currency = toMap.currency,
            returnAmountFormatted = toMap.returnAmount.formatCurrencyWithSymbol(toMap.currency)
        )
    }

    /**
     * Keeps input order; empty input gives an empty list.
     */
    fun mapList(entityList: List<TimeDepositHomeDto>): List<TimeDepositHomeModel> {
        val list = mutableListOf<TimeDepositHomeModel>()
        for (entity in entityList) {
            val model = mapToModel(entity)
            list.add(model)
        }
        return list
    }
}
