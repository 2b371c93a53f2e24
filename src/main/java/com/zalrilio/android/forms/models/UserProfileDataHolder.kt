/*
 * Keeps two untyped lists in companion fields, so every holder sees the same values. Callers must
 * know the element types to use them.
 */
package com.zalrilio.android.forms.models

class UserProfileDataHolder {

    var primaryList: List<*>?
        get() = primaryItems
        set(value) {
            primaryItems = value
        }
    var secondaryList: List<*>?
        get() = secondaryItems
        set(value) {
            secondaryItems = value
        }

    // Values are shared by every holder instance
    private companion object {
        var secondaryItems: List<*>? = null
        var primaryItems: List<*>? = null
    }
}
