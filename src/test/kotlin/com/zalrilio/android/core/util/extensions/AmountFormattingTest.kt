/*
 * Checks three amount formatters on values given in cents, for example 15_750_000 cents shown as
 * 157.500,00 with dots for thousands and a comma for decimals.
 */
package com.zalrilio.android.core.util.extensions

import com.zalrilio.android.core.util.formatAmount
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class AmountFormattingTest {

    private val locale = Locale("es", "AR")

    @Test
    fun balanceInCentsShowsWithPesoSymbolAndArgentineSeparators() {
        assertEquals("$ 157.500,00", 15_750_000L.formatCurrencyWithSymbol(locale = locale))
    }

    @Test
    fun negativeAmountShowsAbsoluteValue() {
        assertEquals("$ 1.234,05", (-123_405L).formatAbsoluteCurrency(locale = locale))
    }

    @Test
    fun aDebtUnderOnePesoKeepsItsMinusSign() {
        // formatAmount is called without a locale.
        assertEquals("-0,50", formatAmount(-50L))
    }
}
