/*
 * Parcelable province pairing a numeric id with its display label.
 */
package com.zalrilio.android.user.domain.model.person.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Province(
    val id: Int,
    val label: String,
) : Parcelable
