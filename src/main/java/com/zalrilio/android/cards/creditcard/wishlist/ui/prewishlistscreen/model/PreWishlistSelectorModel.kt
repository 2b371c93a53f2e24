/*
 * Screen-side form of a selector: an id, a heading, the selector's own title and its option
 * labels.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model

data class PreWishlistSelectorModel(
    val id: String,
    val title: String,
    val selectorTitle: String,
    val selectorOptions: List<String>
)
