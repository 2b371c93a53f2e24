package com.zalrilio.android.dollar_mep.status.domain.model

/**
 * Seven user states. No behaviour or ordering rule is attached to them here.
 */
enum class MepUserStatus {
    FEATURE_NOT_ENABLED,
    ACCOUNT_NOT_APPROVED,
    FIRST_TIME_USE,
    NEEDS_PROFILE_TEST,
    NEEDS_USER_REGISTRATION,
    MEP_OFF_LINE,
    CAN_BUY_DOLLAR
}
