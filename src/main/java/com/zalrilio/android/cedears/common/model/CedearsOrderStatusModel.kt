/*
 * Parcelable order status pairing a pull status code with a title and description.
 */
package com.zalrilio.android.cedears.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CedearsOrderStatusModel(
    val code: CedearsPullOrderStatusType,
    val title: String = "",
    val description: String,
) : Parcelable
