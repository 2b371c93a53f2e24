/*
 * Lists the stages of the ATM recovery flow in order.
 */
package com.zalrilio.android.recover_atm.models

enum class RecoverSteps {
    START,
    ATM_INSTRUCTIONS,
    ATM_TOKEN_INPUT,
    ATM_TOKEN_VALIDATION_OK,
    ATM_TOKEN_VALIDATION_FAILED,
    PIN_RECOVER,
    VIDEO;

    companion object {
        /**
         * Matching is exact, so null, an unknown name or "start" in lowercase all give START.
         */
        fun fromName(name: String?): RecoverSteps {
            return values().firstOrNull { it.name == name }
                ?: START
        }
    }
}
