/*
 * Two simulation outcomes; findByName matches names ignoring case and returns null for unknown
 * names.
 */
package com.zalrilio.loan.simulation

enum class LoanSimulationResultStatus {
    REJECTED, ACCEPTED;

    companion object {
        public fun findByName(type: String): LoanSimulationResultStatus? =
            LoanSimulationResultStatus.values().firstOrNull { it.name.equals(type, ignoreCase = true) }
    }
}
