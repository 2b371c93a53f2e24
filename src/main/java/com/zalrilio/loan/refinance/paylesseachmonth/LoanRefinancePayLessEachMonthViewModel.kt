/*
 * Turns a list of refinance simulations plus the current loan into a screen state flow and keeps
 * track of which simulation row is selected. loadData must run before the other public calls,
 * because it fills the lateinit lists and the loan and publishes the first Success state. Rows are
 * indexed into the reversed list, the same list handed to the mapper, so selectSimulation and
 * getSelectedSimulation use one index space. Each state update retries compareAndSet on the flow
 * until the write succeeds.
 */
package com.zalrilio.loan.refinance.paylesseachmonth

import androidx.lifecycle.ViewModel
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.refinance.commons.mapper.LoanRefinanceMapper
import com.zalrilio.loan.refinance.commons.model.LoanRefinancePayLessEachMonthModelActual
import com.zalrilio.loan.refinance.commons.usecase.GetLoanSingleSimulationListReversedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the refinance simulations and the selected row for LoanRefinancePayLessEachMonthFragment.
 */
@HiltViewModel
class LoanRefinancePayLessEachMonthViewModel @Inject constructor(
    private val loanRefinanceMapper: LoanRefinanceMapper,
    private val getLoanSingleSimulationListReversedUseCase: GetLoanSingleSimulationListReversedUseCase,
) : ViewModel() {

    private lateinit var simulationLoans: List<LoanSingleSimulation>
    private lateinit var simulationLoansReversed: List<LoanSingleSimulation>
    private lateinit var loan: Loan

    /**
     * The state starts as Loading and changes only through loadData or selectSimulation.
     */
    private val _uiState = MutableStateFlow<PayLessEachMonthState>(PayLessEachMonthState.Loading)
    val uiState: StateFlow<PayLessEachMonthState> = _uiState.asStateFlow()

    private fun buildActualLoanModel(): LoanRefinancePayLessEachMonthModelActual =
        loanRefinanceMapper.buildPayLessEachMonthModel(loan)

    private fun mapSimulations() =
        loanRefinanceMapper.mapToSelectableOptions(simulationLoansReversed)

    // *** Public methods for the Fragment ***

    /**
     * Index of the selected row in the reversed simulation list.
     */
    private var selectedIndex = 0

    /**
     * Throws if loadData has not run or if the stored index is outside the reversed list.
     */
    fun getSelectedSimulation(): LoanSingleSimulation =
        simulationLoansReversed[selectedIndex]

    /**
     * Setup initial state from loaded data.
     * Reverses the simulations and shows the rates of the first reversed simulation.
     */
    fun loadData(simulations: List<LoanSingleSimulation>, actualLoan: Loan) {
        this.simulationLoans = simulations
        // All later indexing, including selectedIndex, refers to this reversed list and not to the
        // original order.
        this.simulationLoansReversed = getLoanSingleSimulationListReversedUseCase.reverseSimulations(simulationLoans)
        this.loan = actualLoan
        // Calling loadData again resets the selection to the first reversed row.
        this.selectedIndex = 0

        val selectableOptions = mapSimulations()
        val actualLoanModel = buildActualLoanModel()
        // Requires at least one simulation; an empty list throws here before any state is
        // published.
        val initialRate = "${simulationLoansReversed[0].getFormattedInterestRate()}%"
        val initialCft = "${simulationLoansReversed[0].getFormattedTotalFinancialCost()}%"

        // The new state does not depend on the current one, so the loop replaces whatever is
        // there, Loading or an earlier Success.
        var current: PayLessEachMonthState
        do {
            current = _uiState.value
        } while (
            !_uiState.compareAndSet(
                current,
                PayLessEachMonthState.Success(
                    simulations = selectableOptions,
                    actualLoan = actualLoanModel,
                    tna = initialRate,
                    cft = initialCft,
                ),
            )
        )
    }

    fun selectSimulation(index: Int) {
        // The index is stored even when the state is not Success, so getSelectedSimulation follows
        // it while the screen still shows Loading.
        selectedIndex = index
        var current: PayLessEachMonthState
        do {
            current = _uiState.value
            // Only a Success state gets the new row and rates; any other state is written back
            // unchanged.
            val updated = when (val state = current) {
                is PayLessEachMonthState.Success -> {
                    state.copy(
                        selectedRow = index,
                        tna = "${simulationLoansReversed[index].getFormattedInterestRate()}%",
                        cft = "${simulationLoansReversed[index].getFormattedTotalFinancialCost()}%",
                    )
                }
                else -> current
            }
        } while (!_uiState.compareAndSet(current, updated))
    }
}
