/*
 * Holds a parcelable postal address with province, street details and optional map data, and
 * renders it as text.
 */
package com.zalrilio.android.user.domain.model.person.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressModel(
    val province: Province,
    val locality: String,
    val apartment: String?,
    val number: String,
    val street: String,
    val zipCode: String,
    val comments: String,
    val floor: String?,
    val placeId: String?,
    val coordinates: Coordinates?
) : Parcelable {
    /**
     * Null floor or apartment become empty, so "Main 12" keeps trailing spaces on its first line.
     */
    fun formatAddress(): String {
        return """
            $street $number ${floor.orEmpty()} ${apartment.orEmpty()}
            $locality
            ${province.label}
            $zipCode
        """.trimIndent()
    }
}
