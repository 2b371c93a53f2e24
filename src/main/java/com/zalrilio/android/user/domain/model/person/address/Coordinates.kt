/*
 * Parcelable latitude and longitude pair attached to an address.
 */
package com.zalrilio.android.user.domain.model.person.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coordinates(
    val latitude: Double,
    val longitude: Double,
) : Parcelable
