package com.zalrilio.loan.list.ui.holder

/**
 * Plain constants with no data; adding one shifts the ordinals of later entries.
 */
internal enum class LoanListItemRegistry {
    REGULAR_ADVANCEMENT,
    PENDING,
    NEW
}
