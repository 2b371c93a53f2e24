/*
 * Keeps country and province lists in companion fields, so every holder reads the same data.
 */
package com.zalrilio.android.forms.models

class LocalizationDataHolder {

    var rawProvinces: List<Country>?
        get() = rawProvinceList
        set(value) {
            rawProvinceList = value
        }
    var provinces: List<Province>?
        get() = sortedProvinceList
        set(value) {
            // Sorting on write means reads always return provinces ordered by name.
            sortedProvinceList = value?.sortedBy { it.name }
        }

    // Values are shared by every holder instance
    private companion object {
        var rawProvinceList: List<Country>? = null
        var sortedProvinceList: List<Province>? = null
    }
}
