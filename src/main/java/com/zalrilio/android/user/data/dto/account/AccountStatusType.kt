/*
 * Account states for AccountDto.status; Gson matches the JSON strings to these constant names.
 */
package com.zalrilio.android.user.data.dto.account

enum class AccountStatusType {
    OTHER,

    NORMAL,

    PRE_CLOSE,

    CLOSED,
}
