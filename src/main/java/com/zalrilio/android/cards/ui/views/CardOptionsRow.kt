/*
 * Declares two read-only Int properties, title and imgResId, for implementers to supply.
 */
package com.zalrilio.android.cards.ui.views

interface CardOptionsRow {
    val title : Int

    val imgResId : Int
}
