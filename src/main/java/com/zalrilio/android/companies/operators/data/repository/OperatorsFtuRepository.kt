package com.zalrilio.android.companies.operators.data.repository

import com.zalrilio.android.core.data.SimpleStorageRepository

class OperatorsFtuRepository(private val storage: SimpleStorageRepository) {

    /**
     * Internal flag used to check if we have shown the ftu for the operators
     */
    fun shouldShowOperatorsFtu() = storage.getBoolean(SHOW_OPERATORS_FTU, true)

    /**
     * Stores whether the ftu for the operators has already been shown
     */
    fun setShouldShowOperatorsFtu(showed: Boolean) = storage.putBoolean(SHOW_OPERATORS_FTU, !showed)

    private companion object {
        // The stored value is the inverse of "shown". A missing key reads as true, so the ftu
        // keeps showing until setShouldShowOperatorsFtu(true) is called.
        private const val SHOW_OPERATORS_FTU = "SHOULD_SHOW_OPERATORS_FTU"
    }
}
