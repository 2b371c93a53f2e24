/*
 * Converts the account status DTO into the domain model, copying each period's year and each
 * summary's month and id in the same order.
 */
package com.zalrilio.android.summary.acountstatus.domain.mapper

import com.zalrilio.android.summary.acountstatus.data.dto.AccountStatusDto
import com.zalrilio.android.summary.acountstatus.model.AccountStatusCompleteModel
import com.zalrilio.android.summary.acountstatus.model.Periods
import com.zalrilio.android.summary.acountstatus.model.Summaries

class AccountStatusMapper {
    /**
     * The nested maps keep list sizes, so an empty periods or summaries list stays empty in the
     * model.
     */
    fun toCompleteModel(from: AccountStatusDto) = AccountStatusCompleteModel(
        periods = from.periods.map {
            Periods(
                year = it.year,
                summaries = it.summaries.map { summariesDto ->
                    Summaries(
                        month = summariesDto.month,
                        id = summariesDto.id
                    )
                }
            )
        }
    )
}
