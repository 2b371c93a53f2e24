/*
 * Maps a date option's selected or unselected state to the resource ids for its icon, colours and
 * stroke.
 */
package com.zalrilio.android.cards.creditcard.billingdueduate.model

import com.zalrilio.android.cards.R
import com.zalrilio.android.coreui.R as CoreUiR
import com.intuit.sdp.R as SdpR

enum class SelectableDateStatus(
    val drawableTop: Int,
    val backgroundColor: Int,
    val textColor: Int,
    val strokeWidth: Int,
    val strokeColor: Int? = null
) {
    /**
     * No stroke colour is passed here, so it stays null; only the unselected state sets one, and
     * it takes its stroke width from the sdp library.
     */
    DATE_SELECTED(
        R.drawable.ic_date_selected,
        CoreUiR.color.date_selected_background,
        CoreUiR.color.date_selected_text,
        CoreUiR.dimen.date_selected_stroke_width
    ),
    DATE_UNSELECTED(
        R.drawable.ic_date_unselected,
        CoreUiR.color.date_unselected_background,
        CoreUiR.color.date_unselected_text,
        SdpR.dimen._1sdp,
        CoreUiR.color.date_unselected_stroke
    )
}
