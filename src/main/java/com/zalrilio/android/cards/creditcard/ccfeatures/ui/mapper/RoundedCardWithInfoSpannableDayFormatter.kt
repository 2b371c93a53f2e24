/*
 * Builds the styled description text for a day on a date card. The day gets one colour, and a
 * following space plus a localized suffix gets another. Each part is coloured by remembering the
 * builder's length before appending and spanning from there to the new length. The suffix is
 * always appended, even when the day is empty.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.mapper

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.zalrilio.android.cards.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R as CoreUiR

class RoundedCardWithInfoSpannableDayFormatter(
    private val getStringUtil: GetStringUtil,
    private val appContext: Context
) {
    fun formatDay(day: String): Spannable {
        // Despite its name, this holds a resolved colour int, used for the suffix span.
        val daySuffixText = ContextCompat.getColor(appContext, CoreUiR.color.day_suffix_color)
        val dayColor = ContextCompat.getColor(appContext, CoreUiR.color.day_color)
        val spannableStringBuilder = SpannableStringBuilder().apply {
            val colorSpan = ForegroundColorSpan(dayColor)
            val start = length
            append(day)
            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the colour, but
            // text appended at its end does not. So the suffix appended next stays outside the day
            // colour. For day "15", the day colour covers 0..2, and the suffix colour covers from
            // 2 to the end, including the space.
            setSpan(colorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder.apply {
            val colorSpan = ForegroundColorSpan(daySuffixText)
            val start = length
            append(" ")
            append(getStringUtil.getFormattedString(R.string.credit_card_day_suffix))
            setSpan(colorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
