/*
 * Three outcomes RecoverStatusDto.status can hold; @Keep preserves their names.
 */
package com.zalrilio.android.recover_selfie.v2.data.dto

import androidx.annotation.Keep

@Keep
enum class RecoverStatusType {
    ALREADY_STARTED,
    NOT_ALLOWED,
    ALLOWED
}
