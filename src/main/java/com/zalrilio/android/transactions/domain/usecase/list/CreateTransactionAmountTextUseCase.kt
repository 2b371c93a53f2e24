/*
 * Builds the styled text for a transaction amount, or returns null when the amount should not be
 * shown. createAmountText picks one of three builders: a placeholder for hidden amounts, an
 * unsigned amount in the default colour, or a signed amount in the model's own colour. Each
 * builder appends an integer part in full colour and then a decimal part in the same colour with
 * alpha set to 75 of 255, so the cents look faded.
 */
package com.zalrilio.android.transactions.domain.usecase.list

import androidx.core.content.ContextCompat
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.core.graphics.ColorUtils
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.extensions.appendColoredStringWithContext
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCentsRoundedDown
import com.zalrilio.android.core.util.extensions.getCentsRemainder
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.getSignSymbol
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import kotlin.math.abs

class CreateTransactionAmountTextUseCase(
    private val context: Context,
    private val getStringUtil: GetStringUtil
) {
    /**
     * Placeholder for hidden amounts, built from string resources only, so no digit of the real
     * amount appears.
     */
    private fun buildNoAmountText(): Spannable {
        val color = ContextCompat.getColor(context, com.zalrilio.android.coreui.R.color.default_amount_text)

        var spannable = SpannableStringBuilder()
        spannable = spannable.appendColoredStringWithContext(
            context,
            color,
            getStringUtil.getFormattedString(R.string.hidden_amount_integer_part)
        )
        // setAlphaComponent replaces the colour's alpha with 75 rather than scaling it, so the
        // faded part has the same opacity whatever the base colour's alpha was.
        spannable = spannable.appendColoredStringWithContext(
            context,
            ColorUtils.setAlphaComponent(color, 75),
            getStringUtil.getFormattedString(R.string.hidden_amount_decimal_part)
        )
        return spannable
    }

    // Cents always shown with two digits
    private fun formatAmountDigits(model: TransactionAmountModel): String {
        // Pads a one-character remainder with a leading zero, so "5" becomes "05" while "50" stays
        // "50"; an empty or longer string is returned unchanged.
        val remainder = model.amount.getCentsRemainder()
        return if (remainder.length == 1) {
            "0$remainder"
        } else {
            remainder
        }
    }

    /**
     * Used when withSign is false: the default amount colour is used and no sign symbol is added.
     */
    private fun buildSimpleAmountText(model: TransactionAmountModel): Spannable {
        val color = ContextCompat.getColor(context, com.zalrilio.android.coreui.R.color.default_amount_text)
        var spannable = SpannableStringBuilder()
        // abs drops the sign, so -1250 and 1250 both produce the same integer text.
        spannable = spannable.appendColoredStringWithContext(
            context,
            color,
            string = abs(model.amount).formatCentsRoundedDown()
        )
        spannable = spannable.appendColoredStringWithContext(
            context,
            ColorUtils.setAlphaComponent(color, 75),
            getStringUtil.getFormattedString(R.string.amount_decimal_part_format, formatAmountDigits(model))
        )

        return spannable
    }

    /**
     * Colour comes from the model's textColor resource, which lets the amount be coloured by kind,
     * unlike the other two builders.
     */
    private fun buildAmountSpannable(model: TransactionAmountModel, withDetailStyle: Boolean): Spannable {
        val color = ContextCompat.getColor(context, model.textColor)
        var spannable = SpannableStringBuilder()
        // In detail style an empty string is appended in place of the sign, so the text is
        // unsigned but still uses the model colour.
        spannable = spannable.appendColoredStringWithContext(context, color, string = if (withDetailStyle) "" else { model.amount.getSignSymbol() })
        // The sign, if any, comes only from the previous append, so the integer part is formatted
        // from the absolute value.
        spannable = spannable.appendColoredStringWithContext(context, color, abs(model.amount).formatCentsRoundedDown())
        spannable = spannable.appendColoredStringWithContext(
            context,
            ColorUtils.setAlphaComponent(color, 75),
            getStringUtil.getFormattedString(R.string.amount_decimal_part_format, formatAmountDigits(model))
        )
        return spannable
    }

    /**
     * Conditions are checked in order: shouldShow false wins over isHidden, and isHidden wins over
     * withSign. For example, shouldShow true, isHidden true and withSign true gives the
     * placeholder, not the signed amount.
     */
    fun createAmountText(model: TransactionAmountModel, withDetailStyle: Boolean = false): Spannable? {
        return when {
            !model.shouldShow -> {
                null
            }
            model.isHidden -> {
                buildNoAmountText()
            }
            !model.withSign -> {
                buildSimpleAmountText(model)
            }
            else -> buildAmountSpannable(model, withDetailStyle)
        }
    }

    companion object
}
