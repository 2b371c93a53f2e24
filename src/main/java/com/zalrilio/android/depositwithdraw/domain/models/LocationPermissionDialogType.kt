/*
 * Picks which location dialog to show, where NO_DIALOG means none, and is visible only inside this
 * module.
 */
package com.zalrilio.android.depositwithdraw.domain.models

internal enum class LocationPermissionDialogType {
    NO_LOCATION_PROVIDED_DIALOG,
    REQUEST_LOCATION_DIALOG,
    NO_GOOGLE_SERVICES_DIALOG,
    NO_DIALOG,
}
