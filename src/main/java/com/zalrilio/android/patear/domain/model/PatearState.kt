/*
 * Lists the Patear states that the status converter can produce and the mapper can label.
 */
package com.zalrilio.android.patear.domain.model

enum class PatearState {
    SUBSCRIBED_ENABLED,
    SUBSCRIBED_DISABLED,
    AVAILABLE,
    SUSPENDED,
    DISABLED,
    UNAVAILABLE,
    AVAILABLE_DISABLED
}
