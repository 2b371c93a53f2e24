/*
 * Identifies each kind of row, carried by both the row model and the click state.
 */
package com.zalrilio.android.security.setting.model

enum class SecurityRowType {
    FINGERPRINT,
    CHANGE_PIN,
    LINKED_ACCOUNTS,
    LOCK_SESSION
}
