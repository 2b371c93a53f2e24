/*
 * Turns a list of periods into the year-selection model, with one item per period titled with its
 * year.
 */
package com.zalrilio.android.summary.acountstatus.domain.usecase

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.summary.R
import com.zalrilio.android.summary.acountstatus.model.AccountStatusItemModel
import com.zalrilio.android.summary.acountstatus.model.AccountStatusModel
import com.zalrilio.android.summary.acountstatus.model.Periods

class GetYearsUseCase(
    private val getStringUtil: GetStringUtil
) {

    /**
     * An empty list gives an EmptyState with the same R.string.B title, not a success with no
     * items. Years are not merged, so two periods with one year give two items.
     */
    fun buildYearsModel(periods: List<Periods>) =
        if (periods.isNotEmpty()) {
            AccountStatusModel.Success(
                title = getStringUtil.getStringWithOptionalParam(R.string.B),
                items = periods.map { period ->
                    AccountStatusItemModel(
                        title = period.year
                    )
                }
            )
        } else {
            AccountStatusModel.EmptyState(
                title = getStringUtil.getStringWithOptionalParam(R.string.B),
            )
        }

}
