/*
 * Sealed option base type: each subtype supplies a description and a string-resource title.
 */
package com.zalrilio.android.aliasandcbu.model

import androidx.annotation.StringRes

sealed class AliasAndCbuModel(
    open val description: String,
) {
    @get:StringRes
    abstract val titleRes: Int
}
