/*
 * Formats cent amounts as currency strings and converts small integer quantities. The money
 * helpers divide by 100.0 and hand the result to formatTwoDecimals or formatRoundedDown, with a
 * locale that defaults to the shared one. The currency variants prefix the currency's symbol,
 * defaulting to pesos.
 */
package com.zalrilio.android.core.util.extensions

import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.models.user.PesosCurrency
import com.zalrilio.android.core.util.locale as defaultLocale
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

fun Int.formatCentsInt(locale: Locale = defaultLocale): String =
    (this / 100.0).formatTwoDecimals(locale)

fun Long.formatCentsLong(locale: Locale = defaultLocale): String =
    (this / 100.0).formatTwoDecimals(locale)

fun Long.formatCentsPlain(locale: Locale = defaultLocale) =
    (this / 100.0).formatRoundedDown(locale)

fun Long.formatCurrencyWithSymbol(
    currency: CoreCurrency? = PesosCurrency(), locale: Locale = defaultLocale
) =
    "${currency?.symbol()} ${formatCentsLong(locale)}"

/**
 * Zero gets "-", since only values above zero map to "+".
 */
fun Long.getSignSymbol() = if (this > 0) "+" else "-"

fun Long.formatCurrencyCompact(
    currency: CoreCurrency? = PesosCurrency(), locale: Locale = defaultLocale
) = "${currency?.symbol()}${formatCentsLong(locale)}"

fun Long.formatCurrencyWithSpacedSymbol(
    currency: CoreCurrency? = PesosCurrency(), locale: Locale = defaultLocale
) = "${currency?.symbol()} ${formatCentsPlain(locale)}"

/**
 * abs drops the sign, so -1250 cents formats from 12.5 just like 1250 does.
 */
fun Long.formatAbsoluteCurrency(
    currency: CoreCurrency? = PesosCurrency(), locale: Locale = defaultLocale
) = "${currency?.symbol()} ${abs(this).formatCentsLong(locale)}"

fun Int.daysToHours() = this * 24

/**
 * The end is included only when it falls on a step: 10.stepRange(4) gives [0, 4, 8]. A
 * non-positive interval throws IllegalArgumentException.
 */
fun Int.stepRange(interval: Int): List<Int> = (0..this step interval).toMutableList()

fun Long.formatLongNumber(locale: Locale = defaultLocale): String =
    toDouble().formatRoundedDown(locale)

/**
 * Seconds are zero-padded: 65000 ms gives "1:05". Minutes are not capped at 60.
 */
fun Long.formatMillisAsMinutesSeconds(): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(minutes)
    return "$minutes:${seconds.toString().padStart(2, '0')}"
}
