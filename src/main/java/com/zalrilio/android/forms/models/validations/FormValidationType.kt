/*
 * Names the validation kinds. Subclasses write these names to parcels and restore them with
 * valueOf.
 */
package com.zalrilio.android.forms.models.validations

enum class FormValidationType {
    REGEX,
    DATE_RANGE,
    CUIT,
    REQUIRED
}
