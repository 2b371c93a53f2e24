/*
 * Parcelable text for an info button; only infoTitle may be null.
 */
package com.zalrilio.android.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class ExtraInfo(
    val buttonTitle: String,
    val infoTitle: String? = null,
    val infoSubtitle: String
): Parcelable
