package com.zalrilio.android.core.ui.extensions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zalrilio.android.coreui.view.util.getColorCompat

fun SpannableStringBuilder.appendSpace(): SpannableStringBuilder = append(" ")

fun SpannableStringBuilder.appendForegroundText(
    @ColorInt color: Int,
    string: String
): SpannableStringBuilder {
    val foregroundSpan = ForegroundColorSpan(color)
    // start is taken before appending, so the span covers exactly the new text.
    // INCLUSIVE_EXCLUSIVE means later appends at the end stay uncolored.
    val start = length
    append(string)
    setSpan(
        foregroundSpan,
        start,
        length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.appendColorResText(
    context: Context,
    @ColorRes color: Int,
    @StringRes stringRes: Int
): SpannableStringBuilder {
    // color is a resource id and is resolved here. Callers holding a ready color int use
    // appendForegroundText.
    val colorInt = context.getColorCompat(color)
    val foregroundSpan = ForegroundColorSpan(colorInt)
    val start = length
    append(context.getString(stringRes))
    setSpan(
        foregroundSpan,
        start,
        length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.appendColoredString(
    context: Context,
    @ColorRes color: Int,
    string: String
): SpannableStringBuilder {
    val colorInt = context.getColorCompat(color)
    val foregroundSpan = ForegroundColorSpan(colorInt)
    val start = length
    append(string)
    setSpan(
        foregroundSpan,
        start,
        length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.appendClickableRes(
    textView: TextView,
    @ColorRes color: Int,
    @StringRes stringRes: Int,
    applyUnderLine: Boolean = true,
    onSpanClick: (view: View) -> Unit
): SpannableStringBuilder {
    val str = textView.context.getString(stringRes)
    return appendClickableText(textView, color, str, applyUnderLine, onSpanClick)
}

/**
 * string must be non-empty. SpannableStringBuilder rejects a zero-length SPAN_EXCLUSIVE_EXCLUSIVE
 * span, so the clickable span below would throw.
 */
fun SpannableStringBuilder.appendClickableText(
    textView: TextView,
    @ColorRes color: Int,
    string: String,
    applyUnderLine: Boolean,
    onSpanClick: (view: View) -> Unit
): SpannableStringBuilder {
    val colorInt = textView.context.getColorCompat(color)
    val foregroundSpan = ForegroundColorSpan(colorInt)
    val start = length
    append(string)
    setSpan(
        foregroundSpan,
        start,
        length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // length - string.length equals start, because only string was appended. Both spans cover the
    // same range.
    setSpan(
        object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = applyUnderLine
                // Clears the TextView's pressed state each time the span is drawn, so tapping the
                // link doesn't draw the whole view as pressed.
                textView.isPressed = false
            }

            override fun onClick(widget: View) {
                onSpanClick(widget)
            }
        },
        length - string.length,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // ClickableSpan gets no clicks without LinkMovementMethod. This replaces whatever movement
    // method the TextView had.
    textView.movementMethod = LinkMovementMethod.getInstance()
    return this
}

/**
 * color is already a resolved color int, not a resource id.
 */
fun SpannableStringBuilder.appendColoredStringWithContext(
    context: Context,
    @ColorInt color: Int,
    string: String
): SpannableStringBuilder {
    val foregroundSpan = ForegroundColorSpan(color)
    val start = length
    append(string)
    setSpan(
        foregroundSpan,
        start,
        length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}
