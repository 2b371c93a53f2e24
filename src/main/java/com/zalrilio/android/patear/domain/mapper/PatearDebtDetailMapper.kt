/*
 * Turns PatearDebtsDto entries into the three debt display models. Amounts are formatted as
 * currency, and the texts body is rendered from HTML into a Spanned whose {key} placeholders show
 * the matching texts.vars values in the highlight color. Optional text and amount fields become
 * empty strings, so the models never hold null. The color is read from the application context on
 * every substitution.
 */
package com.zalrilio.android.patear.domain.mapper

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R
import com.zalrilio.android.patear.data.dto.PatearDebtsDetailsVarsDto
import com.zalrilio.android.patear.data.dto.PatearDebtsDto
import com.zalrilio.android.patear.domain.model.debts.PatearDebtLoanExpired
import com.zalrilio.android.patear.domain.model.debts.PatearDebtLoanToBePaid
import com.zalrilio.android.patear.domain.model.debts.PatearDebtToBePaid

class PatearDebtDetailMapper(private val applicationContext: Context) {

    companion object

    // Replaces every {key} placeholder of the body with its highlighted value.
    private fun createBody(body: String, vars: List<PatearDebtsDetailsVarsDto>): Spanned {
        val regex = "\\{([A-Za-z0-9._-]+)\\}".toRegex()
        var result = body
        // The String returned by replace is discarded, and the lambda only rewrites result.
        // groupValues holds both "{amount}" and "amount", and only the braced form equals
        // "{${it.key}}". So "Pay {amount}" with amount=$100 becomes "Pay <font ...>$100</font>",
        // while a placeholder with no var stays as literal text.
        regex.replace(body) { matchResult ->
            for (item in matchResult.groupValues) {
                vars.find { "{${it.key}}".equals(item) }?.let {
                    // The replace is case-insensitive and covers every occurrence. A repeated
                    // placeholder is therefore done on its first match, and later matches find
                    // nothing left to replace.
                    result = result.replace(item, wrapInColorTag(it.value), ignoreCase = true)
                }
            }
            result
        }
        return if (result.isNotEmpty()) result.toSpanned() else body.toSpanned()
    }

    private fun wrapInColorTag(value: String): String {
        val color = applicationContext.getColorCompat(R.color.highlight_text)
        // The mask drops the alpha byte, so a color int of 0xFF1A2B3C becomes "#1A2B3C", the form
        // the font tag expects.
        val stringColor = String.format("#%06X", 0xFFFFFF and color)
        return "<font color=\"$stringColor\">$value</font>"
    }

    fun toDebtToBePaid(detail: PatearDebtsDto) = with(detail) {
        PatearDebtToBePaid(
            amount = amount.formatCurrencyWithSymbol(),
            period = texts.periodMonth,
            body = createBody(texts.body, texts.vars)
        )
    }

    fun toDebtLoanExpired(detail: PatearDebtsDto) = with(detail) {
        PatearDebtLoanExpired(
            amount = amount.formatCurrencyWithSymbol(),
            warning = texts.warning ?: "",
            balance = balance?.formatCurrencyWithSymbol() ?: "",
            interest = interest?.formatCurrencyWithSymbol() ?: "",
            balanceTitle = texts.balance ?: "",
            interestTitle = texts.interestBalance ?: "",
            taxes = texts.taxes ?: "",
            body = createBody(texts.body, texts.vars)
        )
    }

    fun toDebtLoanToBePaid(detail: PatearDebtsDto) = with(detail) {
        PatearDebtLoanToBePaid(
            amount = amount.formatCurrencyWithSymbol(),
            period = texts.periodMonth,
            body = createBody(texts.body, texts.vars),
            taxes = texts.taxes ?: ""

        )
    }

    private fun String.toSpanned(): Spanned {
        return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
