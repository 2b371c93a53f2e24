/*
 * Holds what a bottom sheet shows. It is Parcelable, so it can be written to a Parcel.
 */
package com.zalrilio.android.cedears.capital.review.model

import android.os.Parcelable
import com.zalrilio.android.cedears.common.model.CedearsDescriptionModel
import kotlinx.parcelize.Parcelize

/**
 * Icon and iconColor may be null. iconSize is 54 unless a caller sets it.
 */
@Parcelize
data class CedearsBottomSheetModel(
    val icon: Int? = null,
    val iconColor: Int? = null,
    val iconSize: Int = 54,
    val title: String,
    val description: CedearsDescriptionModel,
    val buttonTitle: String,
) : Parcelable
