/*
 * Builds a fixed list of five feature rows for onboarding, with masked, empty or dash values in
 * place of real figures. Each row takes its label from a string resource through GetStringUtil,
 * and rows differ only in how their value slot is filled.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.utils

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.mapper.RoundedCardWithInfoSpannableDayFormatter
import com.zalrilio.android.cards.creditcard.coreui.roundedcardwithinfo.RoundedCardWithInfoData
import com.zalrilio.android.core.usecase.GetStringUtil

internal class GetOnboardingSkeletonFeatures(
    private val getString: GetStringUtil,
    private val spannableFormatter: RoundedCardWithInfoSpannableDayFormatter
) {
    fun buildSkeletonItems(): List<RoundedCardWithInfoData> {
        // The same masked text fills the value of the first two rows.
        val ph = "$ **.***"
        // Row three has an empty value, while rows four and five pass a null value and get a
        // spannable from formatDay, built from a pair of dashes, instead.
        return listOf(
            RoundedCardWithInfoData(
                getString.getStringWithOptionalParam(R.string.M3),
                ph, isHighlight = false
            ),
            RoundedCardWithInfoData(
                getString.getStringWithOptionalParam(R.string.K3),
                ph, isHighlight = false
            ),
            RoundedCardWithInfoData(
                getString.getStringWithOptionalParam(R.string.L3),
                "", isHighlight = false
            ),
            RoundedCardWithInfoData(
                getString.getStringWithOptionalParam(R.string.I3),
                null,
                isHighlight = false,
                descriptionSpannable = spannableFormatter.formatDay("--")
            ),
            RoundedCardWithInfoData(
                getString.getStringWithOptionalParam(R.string.N3),
                null,
                isHighlight = false,
                descriptionSpannable = spannableFormatter.formatDay("--")
            )
        )
    }
}
