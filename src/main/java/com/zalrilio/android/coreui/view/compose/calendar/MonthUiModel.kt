package com.zalrilio.android.coreui.view.compose.calendar

/**
 * Class that groups the necessary attributes to generate each calendar month UI
 *
 * @param monthName [String]: Month name
 * @param weekendsDisabled [Boolean]: Indicates whether the weekends this month are disabled or not
 * @param daysUiModel [List]<[DayUiModel]>: List of days that this month has generated
 */
data class MonthUiModel(
    val monthName: String,
    val weekendsDisabled: Boolean,
    val daysUiModel: List<DayUiModel>
) {

    /**
     * Indicates if the first generated day of the month is after a specific day
     *
     * @param dayOfWeek [Int]: Day of the week
     * @return Boolean
     */
    fun isFirstDayOfWeekAfter(dayOfWeek: Int): Boolean {
        // Throws when daysUiModel is empty. dayOfWeek uses Calendar numbering, Sunday 1 through
        // Saturday 7.
        return daysUiModel.firstOrNull()!!.dayOfWeek > dayOfWeek
    }
}
