/*
 * Turns the periods of a complete account-status model into a month list for one chosen year.
 */
package com.zalrilio.android.summary.acountstatus.domain.usecase

import com.zalrilio.android.summary.acountstatus.model.AccountStatusCompleteModel
import com.zalrilio.android.summary.acountstatus.model.AccountStatusItemModel
import com.zalrilio.android.summary.acountstatus.model.AccountStatusModel

class GetMonthsUseCase {

    /**
     * Periods of other years are dropped. The summaries of several matching periods are joined in
     * order, and no match gives empty items. Each item keeps its summary id.
     */
    fun getSuccessForYear(
        model: AccountStatusCompleteModel,
        year: String
    ): AccountStatusModel = AccountStatusModel.Success(
        title = year,
        items = model.periods
            .filter { it.year == year }
            .flatMap { it.summaries }
            .map { summary ->
                AccountStatusItemModel(
                    title = summary.month,
                    id = summary.id
                )
            }
    )
}
