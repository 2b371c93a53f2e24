package com.zalrilio.crypto.extensions

import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Throws NumberFormatException for text that is not a number. toLong drops any fraction of a cent,
 * e.g. "2.5" becomes 250.
 */
internal fun String.formatCents(): String {
  return toDouble().toCents().formatCurrencyWithSymbol()
}

/**
 * Built from the decimal text of the Double, so a two-decimal amount keeps its cents: 1.15 gives 115,
 * where 1.15 * 100 is 114.99… in binary. toLong drops any fraction of a cent, e.g. 1.239 gives 123.
 */
internal fun Double.toCents(): Long = toBigDecimal().movePointRight(2).toLong()

/**
 * Built from the decimal text of the Double, so the digits match what the value prints as. DOWN
 * truncates toward zero and setScale pads with zeros, e.g. 1.23456789999 gives "1.23456789" and
 * 0.5 gives "0.50000000". Null gives "0" with no decimals. NaN and Infinity throw.
 */
internal fun Double?.formatTruncated(countNumberAfterComma: Int = 8): String = when {
  this == null -> "0"
  else -> BigDecimal(this.toString()).setScale(countNumberAfterComma, RoundingMode.DOWN).toPlainString()
}
