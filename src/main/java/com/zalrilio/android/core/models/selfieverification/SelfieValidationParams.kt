/*
 * Bundles optional texts, the required validationId and an optional earlier result for a selfie
 * check; showInstructions and showResult both default to true.
 */
package com.zalrilio.android.core.models.selfieverification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelfieValidationParams(
    val title: String? = null,
    val subtitle: String? = null,
    val tip: String? = null,
    val validationId: String,
    val identityValidationResult: IdentityValidationResult? = null,
    val showInstructions: Boolean = true,
    val showResult: Boolean = true,
) : Parcelable
