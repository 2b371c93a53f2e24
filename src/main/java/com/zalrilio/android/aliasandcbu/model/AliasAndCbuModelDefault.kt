/*
 * Option variant whose title resource comes from the caller instead of being fixed by its type.
 */
package com.zalrilio.android.aliasandcbu.model

import androidx.annotation.StringRes

data class AliasAndCbuModelDefault(
    @StringRes val customTitle: Int,
    override val description: String,
) : AliasAndCbuModel(description) {
    override val titleRes: Int
        get() = customTitle
}
