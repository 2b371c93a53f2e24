/*
 * Lists the formatter kinds, which FormFormatter parcels by constant name.
 */
package com.zalrilio.android.forms.models.formatters

enum class FormatterType {
    DATE_FORMAT,
    CUIT_CUIL_FORMAT
}
