/*
 * Parcelable icon group: an optional count, a color as a hex string, and the icons.
 */
package com.zalrilio.android.cedears.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CedearsOverlappedIconModel(
    val count: Int?,
    val colorHex: String,
    val icons: List<CedearsIconModel>,
) : Parcelable
