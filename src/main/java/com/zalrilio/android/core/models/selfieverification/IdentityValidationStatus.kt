/*
 * Lists the states a validation request can report, parcelable so a status can travel on its own.
 */
package com.zalrilio.android.core.models.selfieverification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class IdentityValidationStatus : Parcelable {
    PENDING,
    IN_REVIEW,
    APPROVED,
    REJECTED,
    UNCERTAIN,
    LOCAL_ERROR,
    THALES_ERROR,
    SERVER_ERROR,
}
