/*
 * Parcelable title and subtitle pair, both defaulting to empty strings.
 */
package com.zalrilio.android.promotions.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Limit(
    val title: String = "",
    val subtitle: String = ""
) : Parcelable
