/*
 * Enumerates four account states in ordinal order starting from OTHER.
 */
package com.zalrilio.android.models

enum class AccountStatusType {
    OTHER,
    NORMAL,
    PRE_CLOSE,
    CLOSED
}
