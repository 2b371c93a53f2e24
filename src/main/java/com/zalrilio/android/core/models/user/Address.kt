/*
 * Models a postal address that Gson reads from JSON and that can be parcelled, and derives display
 * text and a map position from its fields. streetLine and formatAddress build one-line labels,
 * formatMultiline builds a four-line block, and latLng gives null unless both coordinates are
 * non-zero.
 */
package com.zalrilio.android.core.models.user

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    @SerializedName("number")
    var number: String = "",
    @SerializedName("apartment")
    val apartment: String = "",
    @SerializedName("province")
    val province: Int = 0,
    @SerializedName("provinceLabel")
    var provinceLabel: String = "",
    @SerializedName("locality")
    var locality: String = "",
    @field:SerializedName("street")
    var street: String = "",
    @SerializedName("zipCode")
    var zipCode: String = "",
    @SerializedName("floor")
    val floor: String = "",
    @SerializedName("comments")
    val comments: String = "",
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    @SerializedName("placeId")
    val placeId: String? = null

) : Parcelable {

    /**
     * Builds "street number" and appends ", apartment" only when an apartment is set, e.g. Main,
     * 12, B gives "Main 12, B".
     */
    val streetLine: String
        get() {
            val aptText = if (apartment.isEmpty()) "" else ", $apartment"
            return "$street $number$aptText"
        }

    // A zero coordinate is treated as "no location".
    val latLng: LatLng?
        get() {
            // Either axis at exactly 0.0 yields null, so one zero coordinate is enough to drop the
            // position.
            if (latitude == 0.0 || longitude == 0.0) return null
            return LatLng(latitude, longitude)
        }

    /**
     * Returns null when street is empty, otherwise adds only non-empty parts, e.g. Main, 12, zip
     * 1000 gives "Main 12, CP1000".
     */
    fun formatAddress(): String? {
        if (street.isNotEmpty()) {
            return StringBuilder().apply { append(street) }.run {
                if (number.isNotEmpty()) append(" $number")
                if (zipCode.isNotEmpty()) append(", CP$zipCode")
                if (apartment.isNotEmpty()) append(", $apartment")
                if (provinceLabel.isNotEmpty()) append(", $provinceLabel")
                toString()
            }
        }

        return null
    }

    /**
     * Unlike formatAddress, every field is interpolated even when empty; trimIndent removes the
     * shared indentation and the blank first and last lines.
     */
    fun formatMultiline(): String = """
            $street $number $floor $apartment
            $locality
            $provinceLabel
            $zipCode
        """.trimIndent()

    companion object {
        // @JvmStatic exposes tag as a static getter on Address for Java callers.
        @JvmStatic
        val tag: String = Address::class.java.simpleName
    }
}
