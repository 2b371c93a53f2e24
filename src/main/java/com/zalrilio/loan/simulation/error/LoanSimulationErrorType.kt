package com.zalrilio.loan.simulation.error

enum class LoanSimulationErrorType {
    UNEXPECTED,
    MAXED_OUT,
    INVALID_AMOUNT,
    BLOCKED_BY_CENSUS,
    OTHER
}
