/*
 * Pairs each loan detail kind with a title string resource and the row provider that builds its
 * rows, giving each provider its own GetPercentageStringUseCase.
 */
package com.zalrilio.loan.detail.type

import com.zalrilio.loan.R
import com.zalrilio.loan.commons.usecacse.GetPercentageStringUseCase
import com.zalrilio.loan.detail.mapper.row.LoanDetailAdvancementRowProvider
import com.zalrilio.loan.detail.mapper.row.LoanDetailRegularRowProvider
import com.zalrilio.loan.detail.mapper.row.LoanDetailRowProvider

/**
 * Enum entries are created once, so each provider instance is shared by every use of that type.
 */
internal enum class LoanDetailType(val title: Int, val rowProvider: LoanDetailRowProvider) {
    REGULAR(R.string.s0, LoanDetailRegularRowProvider(GetPercentageStringUseCase())),
    ADVANCEMENT(R.string.h0, LoanDetailAdvancementRowProvider(GetPercentageStringUseCase()))
}
