package com.zalrilio.time_deposit.creation.domain.usecase

import com.zalrilio.android.core.data.map
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.ZalriLioCalendar
import com.zalrilio.android.core.util.extensions.isNonBusinessDay
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.domain.usecase.GetTimeDepositBankDateUseCase
import com.zalrilio.time_deposit.creation.model.TimeDepositInterestWarningModel
import com.zalrilio.time_deposit.creation.ui.model.TimeDepositInterestWarningState
import com.zalrilio.time_deposit.util.extensions.formatWeekdayDate
import java.util.Date

/**
 * Defines a use case responsible for providing the interest warning message for new time deposits.
 * The warning is only created on a non-business day.
 */
class GetTimeDepositInterestWarningUseCase(
    private val getTimeDepositBankDateUseCase: GetTimeDepositBankDateUseCase,
    private val getStringUtil: GetStringUtil
) {

    /**
     * A failure to get the bank date is passed on as the result, and no warning state is built.
     */
    suspend fun getInterestWarning(): Result<TimeDepositInterestWarningState> {
        return getTimeDepositBankDateUseCase.getTimeDepositBankDate().map(::createInterestWarningState)
    }

    /**
     * The warning is only shown on a non-business day; otherwise the result is
     * NotCreated, not an error.
     */
    private fun createInterestWarningState(bankDate: Date): TimeDepositInterestWarningState {
        // Today is checked, as on a non-business day the bank date may already be the next business day.
        val isNonBusinessDay = ZalriLioCalendar.getBankCalendar().time.isNonBusinessDay()
        val interestWarningState = when {
            // The due info shows the bank date itself, formatted with its weekday, so it matches
            // the date the deposit is created on.
            isNonBusinessDay -> TimeDepositInterestWarningState.Created(
                TimeDepositInterestWarningModel(
                    title = getStringUtil.getStringWithOptionalParam(R.string.time_deposit_interest_warning_leading),
                    message = getStringUtil.getStringWithVarArgs(
                        R.string.time_deposit_interest_warning_due_info,
                        bankDate.formatWeekdayDate()
                    ),
                    acceptButtonTitle = getStringUtil.getStringWithOptionalParam(R.string.time_deposit_interest_warning_interest_name),
                    cancelButtonTitle = getStringUtil.getStringWithOptionalParam(R.string.time_deposit_interest_warning_link)
                )
            )
            else -> TimeDepositInterestWarningState.NotCreated
        }

        return interestWarningState

    }

}
