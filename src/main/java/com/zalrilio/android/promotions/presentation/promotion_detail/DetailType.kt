/*
 * Pairs each promotion detail row's display title with its drawable icon resource, in a fixed
 * order of three entries.
 */
package com.zalrilio.android.promotions.presentation.promotion_detail

import androidx.annotation.DrawableRes
import com.zalrilio.android.promotions.R

enum class DetailType(val title: String, @DrawableRes val icon: Int) {
    CALENDAR("Usalo los días", R.drawable.ic_calendar),
    VIGENCIA("Vigencia", R.drawable.ic_vigencia),
    TOPE_REINTEGRO("Tope de reintegro", R.drawable.ic_reintegro)
}
