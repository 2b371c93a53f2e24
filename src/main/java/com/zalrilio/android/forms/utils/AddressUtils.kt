/*
 * Builds an Address from form values keyed by field name, finding the province by comparing names
 * case-insensitively with accents stripped on both sides.
 */
package com.zalrilio.android.forms.utils

import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.forms.models.LocalizationDataHolder
import java.text.Normalizer

object AddressUtils {
    fun stripAccents(value: String): String {
        val temp = Normalizer.normalize(value, Normalizer.Form.NFD)
        // NFD splits an accented letter such as é into e plus a combining mark, and this regex
        // then removes the mark.
        return Regex("\\p{InCombiningDiacriticalMarks}+").replace(temp, "")
    }

    fun buildAddress(data: Map<String, Any>): Address {
        val streetName = data["STREET"] as String
        val streetNumber = data["NUMBER"] as String? ?: ""
        val floor = data["FLOOR"] as String? ?: ""
        val apartment = data["APARTMENT"] as String? ?: ""
        val zipCode = data["ZIP_CODE"] as String
        val city = data["LOCALITY"] as String
        val comments = data["COMMENTS"] as String? ?: ""

        val provinceName = data["PROVINCE"] as String
        val localizationDataHolder = LocalizationDataHolder()
        // With no matching name, first throws, and a null provinces list makes the !! throw, so an
        // unknown province stops the build.
        val province = localizationDataHolder.provinces?.first { province ->
            stripAccents(province.name)
                .equals(stripAccents(provinceName), true)
        }!!

        return Address(
            streetNumber, apartment, province.id, province.name,
            city, streetName, zipCode, floor, comments
        )
    }
}
