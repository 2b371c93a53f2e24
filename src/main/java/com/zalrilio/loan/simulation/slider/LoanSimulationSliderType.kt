/*
 * Defines two slider kinds; TAG holds this enum's simple class name.
 */
package com.zalrilio.loan.simulation.slider

enum class LoanSimulationSliderType {
    LOAN_REQUEST,
    PAY_ADVANCE;

    companion object {
        val TAG: String = LoanSimulationSliderType::class.java.simpleName
    }
}
