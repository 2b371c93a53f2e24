/*
 * Result of loading the selector fields: either both values as strings, or an error message.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model

sealed interface SelectorFieldData {
    data class Success(
        val salaryRanges: String,
        val employmentTypes: String
    ) : SelectorFieldData

    data class Error(
        val error: String
    ) : SelectorFieldData
}
