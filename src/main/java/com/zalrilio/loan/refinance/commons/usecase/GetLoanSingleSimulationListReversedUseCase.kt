package com.zalrilio.loan.refinance.commons.usecase

/**
 * Use case for reversing the order of a list of loan single simulations.
 *
 * This use case provides a way to reverse the order of elements in a list,
 * specifically designed for lists of loan simulation items.
 */
class GetLoanSingleSimulationListReversedUseCase internal constructor() {

    /**
     * Reverses the order of a list of loan single simulations.
     *
     * @param simulations The list of loan single simulations to reverse.
     *        It's of a generic type `T` to allow flexibility.
     * @return A new list containing the reversed order of the input list's elements.
     */
    fun <T> reverseSimulations(simulations: List<T>): List<T> {
        // reversed() builds a new list and leaves the input unchanged. Empty or one-element input
        // comes back with the same contents.
        return simulations.reversed()
    }
}
