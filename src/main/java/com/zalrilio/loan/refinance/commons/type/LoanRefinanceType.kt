/*
 * Maps each refinance option to the step model the screen shows next. Every constant carries its
 * own factory, and getRefinanceStep forwards the four nullable inputs to it. Each factory checks
 * only the inputs its option needs. When one of those is missing, it returns a model flagged
 * shouldShowError instead of throwing. Only the two less-payment options use the current
 * simulation list and the current max amount.
 */
package com.zalrilio.loan.refinance.commons.type

import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.refinance.commons.model.type.LoanRefinanceAdvancement
import com.zalrilio.loan.refinance.commons.model.type.LoanRefinanceLessEachMonth
import com.zalrilio.loan.refinance.commons.model.type.LoanRefinanceLessInstallment
import com.zalrilio.loan.refinance.commons.model.type.LoanRefinancePayAll
import com.zalrilio.loan.refinance.commons.model.type.LoanRefinanceTypeModel
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse

enum class LoanRefinanceType(private val loanRefinanceTypeFactory: LoanRefinanceTypeFactory) {
    PAY_ALL(
        object : LoanRefinanceTypeFactory {
            override fun create(
                maxAmount: Long?,
                loan: Loan?,
                currentRefinanceSimulateResponse: List<LoanSingleSimulation>?,
                currentMaxAmount: Long?
            ): LoanRefinanceTypeModel {
                // Paying everything needs only the loan; the amounts and simulations are ignored.
                return if (loan != null)
                    LoanRefinanceTypeModel(payAll = LoanRefinancePayAll(loan))
                else
                    LoanRefinanceTypeModel(shouldShowError = true)
            }
        }
    ),
    PAY_ADVANCEMENT(
        object : LoanRefinanceTypeFactory {
            override fun create(
                maxAmount: Long?,
                loan: Loan?,
                currentRefinanceSimulateResponse: List<LoanSingleSimulation>?,
                currentMaxAmount: Long?
            ): LoanRefinanceTypeModel {
                // The advancement starts at half the maximum, using Long division that drops any
                // remainder. A maxAmount of 1001 gives a starting amount of 500 and an upper bound
                // of 1001.
                return if (maxAmount != null && loan != null)
                    LoanRefinanceTypeModel(
                        advancement = LoanRefinanceAdvancement(maxAmount / 2, maxAmount, loan)
                    )
                else
                    LoanRefinanceTypeModel(shouldShowError = true)
            }
        }
    ),
    PAY_LESS_INSTALLMENTS(
        object : LoanRefinanceTypeFactory {
            override fun create(
                maxAmount: Long?,
                loan: Loan?,
                currentRefinanceSimulateResponse: List<LoanSingleSimulation>?,
                currentMaxAmount: Long?
            ): LoanRefinanceTypeModel {
                // Rebuilds a simulations response from the current max amount, 0 for its second
                // field, and the simulations ordered by installment count ascending, so offers of
                // 24, 6 and 12 installments become 6, 12, 24. sortedBy returns a new list and
                // leaves the caller's list as it was.
                return if (currentMaxAmount != null && currentRefinanceSimulateResponse != null && loan != null) {
                    LoanRefinanceTypeModel(
                        lessInstallment = LoanRefinanceLessInstallment(
                            loan,
                            LoanSimulationsResponse(
                                currentMaxAmount,
                                0,
                                currentRefinanceSimulateResponse.sortedBy { data ->
                                    data.installments
                                }
                            )
                        )
                    )
                } else
                    LoanRefinanceTypeModel(shouldShowError = true)
            }
        }
    ),
    PAY_LESS_EACH_MONTH(
        object : LoanRefinanceTypeFactory {
            override fun create(
                maxAmount: Long?,
                loan: Loan?,
                currentRefinanceSimulateResponse: List<LoanSingleSimulation>?,
                currentMaxAmount: Long?
            ): LoanRefinanceTypeModel {
                // This option takes the same inputs, check and ordering as PAY_LESS_INSTALLMENTS.
                // Only the model field that gets filled differs: lessEachMonth instead of
                // lessInstallment.
                return if (currentMaxAmount != null && currentRefinanceSimulateResponse != null && loan != null) {
                    LoanRefinanceTypeModel(
                        lessEachMonth = LoanRefinanceLessEachMonth(
                            loan,
                            LoanSimulationsResponse(
                                currentMaxAmount,
                                0,
                                currentRefinanceSimulateResponse.sortedBy { data ->
                                    data.installments
                                }
                            )
                        )
                    )
                } else
                    LoanRefinanceTypeModel(shouldShowError = true)
            }
        }
    );

    /**
     * Callers may pass null for whatever the chosen option does not use; the returned model is
     * never null.
     */
    fun getRefinanceStep(
        maxAmount: Long?, loan: Loan?,
        currentRefinanceSimulateResponse: List<LoanSingleSimulation>?, currentMaxAmount: Long?
    ): LoanRefinanceTypeModel {
        return loanRefinanceTypeFactory.create(
            maxAmount,
            loan,
            currentRefinanceSimulateResponse,
            currentMaxAmount
        )
    }

    companion object {
        /**
         * Holds the enum's simple class name, LoanRefinanceType.
         */
        val TAG: String = LoanRefinanceType::class.java.simpleName
    }
}
