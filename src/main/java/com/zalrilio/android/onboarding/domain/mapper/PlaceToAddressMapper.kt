/*
 * Converts a Places API result into the app's Address, resolving the province against a supplied
 * province list. fromPlace folds the place's address components in order, and applyComponent sets
 * at most one field per component based on its types. The folded result then gets the place's
 * coordinates. Names pass through normalizeName, which drops dots, backslashes and accent marks.
 * The province is found by comparing accent-free names case-insensitively.
 */
package com.zalrilio.android.onboarding.domain.mapper

import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.onboarding.data.service.dto.ProvinceDto
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.Place
import java.text.Normalizer

class PlaceToAddressMapper {

    companion object

    /**
     * Coordinates default to 0.0 when latLng is null. With no address components, the result is a
     * bare Address() without coordinates.
     */
    fun fromPlace(place: Place, provinces: List<ProvinceDto>): Address =
        place.addressComponents?.asList()?.fold(Address()) { model, item ->
            applyComponent(item, model, provinces)
        }?.copy(
            latitude = place.latLng?.latitude ?: 0.0,
            longitude = place.latLng?.longitude ?: 0.0
        ) ?: Address()

    private fun applyComponent(
        item: AddressComponent,
        model: Address,
        provinces: List<ProvinceDto>
    ): Address = when {
        item.types.contains("street_address") ->
            model.copy(street = normalizeName(item.name))

        item.types.contains("route") && model.street.isEmpty() ->
            model.copy(street = normalizeName(item.name))

        item.types.contains("street_number") ->
            model.copy(number = item.name)

        item.types.contains("locality") ->
            model.copy(locality = normalizeName(item.name))

        item.types.contains("sublocality") && model.locality.isEmpty() ->
            model.copy(locality = normalizeName(item.name))

        item.types.contains("administrative_area_level_1") ->
            applyProvince(item, model, provinces)

        // Keeps digits only, so "B1636ABC" becomes "1636".
        item.types.contains("postal_code") ->
            model.copy(zipCode = digitsOnly(item.name))

        else -> model
    }

    private fun applyProvince(
        item: AddressComponent,
        model: Address,
        provinces: List<ProvinceDto>
    ): Address {
        val normalized = normalizeName(item.name)
        // A full or short name starting with CABA, in any case, maps to the fixed label Capital
        // Federal and skips the list lookup.
        return if (normalized.startsWith("CABA", ignoreCase = true) == true ||
            item.shortName?.startsWith("CABA", ignoreCase = true) == true
        ) {
            model.copy(provinceLabel = "Capital Federal")
        } else {
            model.copy(provinceLabel = findProvinceName(normalized, provinces))
        }
    }

    private fun digitsOnly(zipCode: String) = zipCode.replace("[^0-9]".toRegex(), "")

    private fun removeDiacritics(value: String): String =
        Normalizer.normalize(value, Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")

    /**
     * NFD splits an accented letter into a base letter plus a mark, so "Córdoba" ends as
     * "Cordoba". The regex first removes periods and backslashes.
     */
    private fun normalizeName(value: String): String {
        val normalized = Normalizer.normalize(value, Normalizer.Form.NFD)
        return removeDiacritics(normalized.replace("[\\\\.]".toRegex(), ""))
    }

    /**
     * Returns the matching province's name as listed, accents intact, or an empty string when
     * nothing matches.
     */
    private fun findProvinceName(mapProvinceLabel: String, provinces: List<ProvinceDto>): String {
        val normalizedLabel = normalizeName(mapProvinceLabel)
        return provinces.find {
            removeDiacritics(it.name).equals(normalizedLabel, ignoreCase = true)
        }?.name.orEmpty()
    }
}
