/*
 * Models the refinance installments screen as a closed set of states: a loading object, three
 * error variants that carry data, a maxed-out error with no data, and a Success data class holding
 * everything the screen shows. Because the interface is sealed, a `when` over it can be exhaustive
 * without an else branch.
 */
package com.zalrilio.loan.refinance.installments.presentation

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.coreui.view.compose.calendar.MonthUiModel
import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.installments.ui.model.DaysOfChargeModel
import com.zalrilio.loan.installments.ui.model.LoanSimulationSelectableOptionModel
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import java.util.Date

sealed interface RefinanceInstallmentsState {
    object Loading : RefinanceInstallmentsState

    data class ServerErrors(
        val serverErrors: List<ServerError>,
        val shouldShowSnackbar: Boolean?,
    ) : RefinanceInstallmentsState

    data class LoanDelinquentError(
        val delinquentErrorModel: LoanDelinquentErrorModel,
    ) : RefinanceInstallmentsState

    object MaxedOutError : RefinanceInstallmentsState

    data class UnexpectedError(
        val description: Int,
    ) : RefinanceInstallmentsState

    /**
     * selectedRow defaults to 0, so a freshly built Success points at the first entry of
     * loanSimulationModels. Nothing here checks that the list is non-empty.
     */
    data class Success(
        val refinanceType: LoanRefinanceType,
        val refinanceAmount: String,
        val selectedRow: Int = 0,
        val loanSimulationModels: List<LoanSimulationSelectableOptionModel>,
        val daysOfCharge: DaysOfChargeModel,
        val months: List<MonthUiModel>,
        val selectedDate: Date?,
        val isLoading: Boolean,
        val shouldShowCalendar: Boolean = false,
        val tna: DetailCardItemUiModel? = null,
        val cftea: DetailCardItemUiModel? = null,
        val actualLoan: LoanSimulationSelectableOptionModel? = null,
    ) : RefinanceInstallmentsState {
        /**
         * True only when a day of charge is selected and no load is running. For example,
         * selectedDay set with isLoading true gives false. It is computed on each read and sits
         * outside the constructor, so it takes no part in equals or copy.
         */
        val isDaysOfChargeReady: Boolean
            get() = daysOfCharge.selectedDay != null && !isLoading
    }
}
