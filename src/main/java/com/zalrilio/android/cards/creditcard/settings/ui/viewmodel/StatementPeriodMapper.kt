/*
 * Builds styled statement-period text from an opening and a closing date. The text is the Q5
 * string, the opening date in bold, the R5 string, then the closing date in bold. Each date is
 * formatted by the extension imported as formatDateInContext with the application context. Each
 * date is made bold by recording the builder length before appending it. buildPeriod always
 * returns text, while buildCompletePeriod returns null unless both dates exist and adds the S5
 * string at the end.
 */
package com.zalrilio.android.cards.creditcard.settings.ui.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.di.CreditCardModule
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatDayMonthName as formatDateInContext
import java.util.Date

class StatementPeriodMapper(
    private val getStringUtil: GetStringUtil,
    private val spannableStringBuilderProvider: CreditCardModule.SpannableStringBuilderProvider,
    private val applicationContext: Context,
) {

    fun buildPeriod(openingDate: Date?, closingDate: Date?): Spannable {
        val builder = spannableStringBuilderProvider.provideSpannableStringBuilder()
        // orEmpty turns a missing date into an empty string, so the labels and spacing are still
        // appended and that date's bold span covers zero characters.
        val openingDateStr = openingDate?.let {
            it.formatDateInContext(context = applicationContext)
        }.orEmpty()
        val closingDateStr = closingDate?.let {
            it.formatDateInContext(context = applicationContext)
        }.orEmpty()
        builder.append(getStringUtil.getStringWithOptionalParam(R.string.Q5))
        builder.appendSpace()
        var startIndexOfSpan = builder.length
        builder.append(openingDateStr)
        // The span runs from the recorded length to the new end; INCLUSIVE_EXCLUSIVE keeps the
        // following space and R5 string out of it.
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexOfSpan,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.appendSpace()
        builder.append(getStringUtil.getStringWithOptionalParam(R.string.R5))
        builder.appendSpace()
        startIndexOfSpan = builder.length
        builder.append(closingDateStr)
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexOfSpan,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    fun buildCompletePeriod(openingDate: Date?, closingDate: Date?): Spannable? {
        // When either date is missing, this method produces no partial period text.
        if(openingDate == null || closingDate == null) return null
        val builder = spannableStringBuilderProvider.provideSpannableStringBuilder()
        val openingDateStr = openingDate?.let {
            it.formatDateInContext(context = applicationContext)
        }
        val closingDateStr = closingDate?.let {
            it.formatDateInContext(context = applicationContext)
        }
        builder.append(getStringUtil.getStringWithOptionalParam(R.string.Q5))
        builder.appendSpace()
        var startIndexOfSpan = builder.length
        builder.append(openingDateStr)
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexOfSpan,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.appendSpace()
        builder.append(getStringUtil.getStringWithOptionalParam(R.string.R5))
        builder.appendSpace()
        startIndexOfSpan = builder.length
        builder.append(closingDateStr)
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexOfSpan,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The S5 string follows the closing date after a space and is not bold, because the
        // closing date's span excludes text added at its end.
        builder.appendSpace()
        builder.append(getStringUtil.getStringWithOptionalParam(R.string.S5))
        return builder
    }
}
