package com.zalrilio.android.card.models

/**
 * Defines an appointment type.
 */
enum class AppointmentType {
    /**
     * These names are matched against "__typename" JSON values and parceled by name, so renaming
     * one breaks both.
     */
    AddressTransactionType,
    BranchTransactionType
}
