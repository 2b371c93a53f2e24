/*
 * Builds the expiration date text for the limits screen: a localized label, a space, then the date
 * in long format, with only the date in bold. The builder comes from the injected provider, and
 * the date is formatted with the application context.
 */
package com.zalrilio.android.cards.creditcard.limits.ui.mapper

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.StyleSpan
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.di.CreditCardModule
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatLongDate
import java.util.Date

class ExpirationDateMapper(
    private val getStringUtil: GetStringUtil,
    private val spannableStringBuilderProvider: CreditCardModule.SpannableStringBuilderProvider,
    private val applicationContext: Context,
) {
    fun formatExpirationDate(expirationDate: Date): Spannable {
        return spannableStringBuilderProvider.provideSpannableStringBuilder().apply {
            append(getStringUtil.getFormattedString(R.string.credit_card_limits_expiration_date))
            appendSpace()
            // Records where the date starts, after the label and the space, so the bold span
            // covers the date only.
            val endIndex = length
            append(expirationDate.formatLongDate(context = applicationContext))
            setSpan(StyleSpan(Typeface.BOLD), endIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
