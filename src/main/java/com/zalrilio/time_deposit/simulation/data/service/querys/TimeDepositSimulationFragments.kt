package com.zalrilio.time_deposit.simulation.data.service.querys

/**
 * Field names must match the SerializedName keys in TimeDepositOptionSimulationDto.
 */
internal val timeDepositCalendarFragment = """
timeDepositOptions {
    minAmount
    maxAmount
    minDays
    maxDays
    interestRate
    currency
}
""".trimIndent()

/**
 * Field names must match the SerializedName keys in TimeDepositInfoTextsResponse.
 */
internal val timeDepositInformationTextsFragment = """
timeDepositInformationTexts {
    legal
    cancel
}
""".trimIndent()
