/*
 * Builds the loaded second-step state from simulation lists, the requested amount in cents and the
 * loan creation type. The operator invoke only forwards its arguments, in order, to
 * createInitialState, which assembles both tab models, the tab titles and the initial tab. The
 * regular tab's calendar comes from the injected first-payment date range through buildCalendar.
 */
package com.zalrilio.loan.installments.usecase

import com.zalrilio.android.core.data.BankDatesRepository
import com.zalrilio.android.core.util.extensions.formatCentsPlain
import com.zalrilio.android.coreui.view.compose.calendar.CalendarUiModelMapper
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.installments.ui.model.AdvancementsTabModel
import com.zalrilio.loan.installments.ui.model.DaysOfChargeModel
import com.zalrilio.loan.installments.ui.model.LoanSimulationSelectableOptionModel
import com.zalrilio.loan.installments.ui.model.RegularTabModel
import com.zalrilio.loan.installments.ui.view.SimulationStepTwoState
import com.zalrilio.loan.refinance.installments.domain.usecase.GetLoanFirstPaymentDateRangeUseCase
import java.util.Date

class GetSimulationStepTwoInitialStateUseCase(
    private val getLoanFirstPaymentDateRangeUseCase: GetLoanFirstPaymentDateRangeUseCase
) {

    /**
     * Arguments map by position: minimumPaymentDay becomes the selected day and nextWorkingDate
     * becomes the selected month.
     */
    operator fun invoke(
        showAdvancementTabs: Boolean,
        amount: Long,
        minimumPaymentDay: Int?,
        nextWorkingDate: String,
        regularLoanSimulations: List<LoanSimulationSelectableOptionModel>?,
        advancementSimulations: List<LoanSimulationSelectableOptionModel>?,
        regularSimulationMonth: Int,
        regularSimulationYear: Int,
        loanCreationType: LoanCreationType
    ) = createInitialState(
        showAdvancementTabs,
        amount,
        minimumPaymentDay,
        nextWorkingDate,
        regularLoanSimulations,
        advancementSimulations,
        regularSimulationMonth,
        regularSimulationYear,
        loanCreationType
    )

    fun createInitialState(
        shouldShowAdvancement: Boolean,
        requestAmount: Long,
        selectedDay: Int?,
        selectedMont: String,
        regularSimulations: List<LoanSimulationSelectableOptionModel>?,
        advancementSimulations: List<LoanSimulationSelectableOptionModel>?,
        monthToShow: Int,
        yearToShow: Int,
        loanCreationType: LoanCreationType
    ): SimulationStepTwoState.Success {
        // One title per shown tab: two when the advancement tab is shown, otherwise one.
        val titleLayouts =
            if (shouldShowAdvancement) listOf(R.string.a5, R.string.Y4) else listOf(R.string.a5)
        // Null simulation lists become empty so tabCount can count them. A null selectedDay stays
        // null, which keeps simulation disabled on the regular tab until a day is chosen.
        // isLoading starts false. Tab 1 opens only when the advancement tab is shown and the type
        // is ADVANCEMENT, so an ADVANCEMENT type with shouldShowAdvancement false still opens tab
        // 0. With no date range the calendar is empty.
        return SimulationStepTwoState.Success(
            pagesTitle = titleLayouts,
            regularTab = RegularTabModel(
                regularSimulations.orEmpty(),
                com.zalrilio.android.coreui.R.color.y,
                DaysOfChargeModel(
                    title = R.string.e0,
                    daysOfMonthToCharge = listOf("1", "3", "5", "7", "..."),
                    selectedDay = selectedDay?.toString(),
                    selectedMonth = selectedMont
                ),
                false,
                yearToShow,
                monthToShow,
                buildCalendar().orEmpty(),
                Date()
            ),
            advancementTab = AdvancementsTabModel(
                loanSimulationModels = advancementSimulations.orEmpty(),
                color = com.zalrilio.loan.R.color.k0,
            ),
            isLoading = false,
            selectedTab = if (shouldShowAdvancement && loanCreationType == LoanCreationType.ADVANCEMENT) 1 else 0,
            amountRequested = requestAmount.formatCentsPlain()
        )
    }

    /**
     * Returns null when the use case gives no range. Otherwise the range's first and last entries
     * bound the calendar, so a present range must be non-empty and ordered from earliest to
     * latest.
     */
    private fun buildCalendar() =
        getLoanFirstPaymentDateRangeUseCase.getFirstPaymentDateRange()?.let { date ->
            val minDate = date.first()
            val maxDate = date.last()
            CalendarUiModelMapper(
            ).buildCalendar(
                startDate = minDate,
                endDate = maxDate,
                disabledDays = lastDaysOfMonth
            )
        }

    private companion object {
        @JvmField
        val bankDatesCode = BankDatesRepository.bufferSize
        /**
         * Days 29, 30 and 31 are passed to the calendar as disabled days.
         */
        private val lastDaysOfMonth = listOf(
            29,
            30,
            31
        )
    }
}
