/*
 * Seven recover states; @Keep stops shrinking from renaming the constants.
 */
package com.zalrilio.android.recover_selfie.v2.data.dto

import androidx.annotation.Keep

@Keep
enum class RecoverStateDto {
    PENDING,
    APPROVED,
    REJECTED,
    EXPIRED,
    DELETED,
    INVALID,
    IN_REVIEW,
}
