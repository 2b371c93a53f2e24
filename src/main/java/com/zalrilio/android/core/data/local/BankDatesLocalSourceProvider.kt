/*
 * Keeps device-clock offsets in line with times supplied by the server. The state lives in a
 * private companion object, so every instance shares it. Setting currentBankDate or calling
 * setCurrentEpochSeconds works out the gap from the device clock and passes it to
 * ZalriLioCalendar.
 */
package com.zalrilio.android.core.data.local

import com.zalrilio.android.core.util.ZalriLioCalendar
import java.util.Calendar
import java.util.Date

class BankDatesLocalSourceProvider {

    private companion object {

        /**
         * Starts from ZalriLioCalendar's shifted calendar, so the getter returns a date before any
         * bank date is set.
         */
        private var bankDate: Date? =
            ZalriLioCalendar.getCalendar(ZalriLioCalendar.getCalendarShift()).time
        private var savedEpochSeconds: Long? = null

        private fun calibrateBankDate(currentBankDate: Date?) {

            currentBankDate?.let {

                // Offset between the device clock and the date given by the bank
                val now = Calendar.getInstance().timeInMillis
                // Example: a device time of 1,000,000 ms and a bank date of 400,000 ms give a
                // shift of 600,000 ms.
                val calendarShift = now - currentBankDate.time
                ZalriLioCalendar.setBankShift(calendarShift)

                bankDate = currentBankDate
            } ?: kotlin.run {
                // A null date clears the stored date but leaves the last bank shift in
                // ZalriLioCalendar unchanged.
                bankDate = null
            }
        }

        private fun calibrateEpochSeconds(currentEpochSeconds: Long?) {

            currentEpochSeconds?.let {

                val now = Calendar.getInstance().timeInMillis
                // Seconds become milliseconds first: a device time of 10,000,000 ms and 9,000 s
                // give a shift of 1,000,000 ms.
                val calendarShift = now - currentEpochSeconds * 1000
                ZalriLioCalendar.setCalendarShift(calendarShift)

                savedEpochSeconds = currentEpochSeconds
            } ?: kotlin.run {
                savedEpochSeconds = null
            }
        }
    }

    var currentBankDate: Date?
        get() = bankDate
        set(value) {
            calibrateBankDate(value)
        }

    fun setCurrentEpochSeconds(currentEpochSeconds: Long?) {
        calibrateEpochSeconds(currentEpochSeconds)
    }

}
