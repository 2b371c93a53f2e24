/*
 * Optional refinement of an account status, read into MepAccountDto.subStatus.
 */
package com.zalrilio.android.dollar_mep.signup.data.dto

enum class MepAccountSubStatus {
    BLOCKED_BY_WIP
}
