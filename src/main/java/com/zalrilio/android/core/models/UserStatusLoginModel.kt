/*
 * Defines nine fixed status constants whose ordinals follow the order they are declared in.
 */
package com.zalrilio.android.core.models

enum class UserStatusLoginModel {
    PENDING,
    REJECTED,
    NEEDS_INFO,
    LEVEL_1,
    LEVEL_2,
    CLOSED,
    LIMITED,
    ACCOUNT_CLOSURE,
    BLOCKED
}
