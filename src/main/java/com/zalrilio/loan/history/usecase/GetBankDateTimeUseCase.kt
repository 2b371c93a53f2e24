package com.zalrilio.loan.history.usecase

import com.zalrilio.android.core.util.ZalriLioCalendar

/**
 * Responsible for fetching the information about the bank for current date time
 */
internal class GetBankDateTimeUseCase {

    /**
     * returns the bank's current date time
     * @return Long The current bank time in milliseconds
     */
    internal fun getBankTimeMillis(): Long {
        // Wrapping the static call lets the view model take its time source through the
        // constructor.
        return ZalriLioCalendar.getBankTimeMillis()
    }
}
