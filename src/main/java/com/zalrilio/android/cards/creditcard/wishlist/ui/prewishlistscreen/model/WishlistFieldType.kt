/*
 * Lists the two selector field kinds: salary range and employment type.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model

enum class WishlistFieldType {
    SALARY_RANGE, EMPLOYMENT_TYPE
}
