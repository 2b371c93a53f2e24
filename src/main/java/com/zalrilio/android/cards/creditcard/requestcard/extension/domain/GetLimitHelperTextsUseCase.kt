/*
 * Builds the helper texts shown under the card-limit inputs from the request's limits. The
 * concrete limits type picks the layout: one unified text, or separate single-payment and
 * installments texts. Each text is the n5 template filled with that limit's formatted maximum. A
 * variant-specific suffix follows only when that limit may be zero.
 */
package com.zalrilio.android.cards.creditcard.requestcard.extension.domain

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.requestcard.extension.model.LimitsHelperTexts
import com.zalrilio.android.cards.creditcard.requestcard.model.requestcardinfo.RequestCardInfoLimits
import com.zalrilio.android.cards.creditcard.requestcard.model.requestcardinfo.RequestCardInfoUnfoldedLimit
import com.zalrilio.android.cards.creditcard.requestcard.model.requestcardinfo.RequestCardInfoUnifiedLimit
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSpacedSymbol

class GetLimitHelperTextsUseCase(private val stringUtil: GetStringUtil) {
    /**
     * When canBeZero is false the empty result leaves the concatenated base text unchanged; the
     * same holds for the two helpers below.
     */
    private fun installmentsHelperText(canBeZero: Boolean) =
        if (canBeZero)
            stringUtil.getStringWithOptionalParam(R.string.o5)
        else
            ""

    private fun singleLimitHelperText(canBeZero: Boolean) =
        if (canBeZero)
            stringUtil.getStringWithOptionalParam(R.string.p5)
        else
            ""

    private fun unifiedHelperText(canBeZero: Boolean) =
        if (canBeZero)
            stringUtil.getStringWithOptionalParam(R.string.q5)
        else
            ""

    /**
     * The when is used as an expression, so it must stay exhaustive over the limits types; a new
     * subtype without a branch stops this from compiling.
     */
    fun buildHelperTexts(limits: RequestCardInfoLimits) =
        when (limits) {
            is RequestCardInfoUnfoldedLimit -> {
                LimitsHelperTexts(
                    null,
                    stringUtil.getStringWithVarArgs(
                        R.string.n5,
                        *arrayOf(limits.singlePayment.max.formatCurrencyWithSpacedSymbol())
                    ) + singleLimitHelperText(limits.singlePayment.canBeZero),
                    stringUtil.getStringWithVarArgs(
                        R.string.n5,
                        *arrayOf(limits.installmentsPayment.max.formatCurrencyWithSpacedSymbol())
                    ) + installmentsHelperText(limits.installmentsPayment.canBeZero)
                )
            }
            is RequestCardInfoUnifiedLimit -> {
                // Arguments are positional: the unified text comes first and both split texts stay
                // null.
                LimitsHelperTexts(
                    stringUtil.getStringWithVarArgs(
                        R.string.n5,
                        *arrayOf(limits.total.max.formatCurrencyWithSpacedSymbol())
                    ) + unifiedHelperText(limits.total.canBeZero)
                    , null, null
                )
            }
        }
}
