/*
 * Chooses the hint shown when an entered value falls outside its allowed range, with separate
 * strings for buying and selling. It returns null when the input lies within min..max inclusive,
 * meaning no hint is needed.
 */
package com.zalrilio.android.cedears.capital.simulation.domain.usecase

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol

class GetCedearsMinAndMaxLabelUseCase(
    private val getStringUtil: GetStringUtil,
) {
    fun getMinAndMaxLabel(type: CedearsOperationType, input: Long, min: Long, max: Long): String? {
        return when (type) {
            CedearsOperationType.BUY -> when {
                // Only the buy minimum message takes a parameter: the minimum formatted with its
                // currency symbol. For example, input 500 against min 1000 shows the formatted
                // 1000.
                input < min ->
                    getStringUtil.getStringWithOptionalParam(R.string.cedears_buy_min_amount_label, min.formatCurrencyWithSymbol())

                // The minimum check runs first, so if min exceeds max, an input below min still
                // gets the minimum message.
                input > max ->
                    getStringUtil.getStringWithOptionalParam(R.string.cedears_buy_max_amount_label)

                else -> null
            }

            // The sell messages take no parameters, so neither limit appears in their text.
            CedearsOperationType.SELL -> when {
                input < min ->
                    getStringUtil.getStringWithOptionalParam(R.string.cedears_sell_min_amount_label)

                input > max ->
                    getStringUtil.getStringWithOptionalParam(R.string.cedears_sell_max_amount_label)

                else -> null
            }
        }
    }
}
