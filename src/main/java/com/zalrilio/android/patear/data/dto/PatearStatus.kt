/*
 * Names the states a Patear status value can take.
 */
package com.zalrilio.android.patear.data.dto

enum class PatearStatus {
    UNAVAILABLE,
    AVAILABLE,
    SUBSCRIBED,
    SUSPENDED,
    DISABLED,
    AVAILABLE_DISABLED
}
