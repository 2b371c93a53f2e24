package com.zalrilio.loan.refinance.installments.domain.usecase

class GetRecommendedDaysOfPaymentUseCase {

    private companion object {
        private val defaultDays = listOf("1", "3", "5", "7", "...")
    }

    fun getRecommendedDays(selectedDay: String): List<String> {
        var newDays = defaultDays

        // A selected day outside the defaults takes the place of the fourth entry
        if (!newDays.contains(selectedDay)) {
            // Index 3 holds "7", so "15" yields 1, 3, 5, 15, "..."; a selected default day or
            // "..." keeps the defaults.
            newDays = newDays.mapIndexed { index, day ->
                val dayOfMiddle = 3
                if (index == dayOfMiddle) selectedDay else day
            }
        }

        return newDays
    }
}
