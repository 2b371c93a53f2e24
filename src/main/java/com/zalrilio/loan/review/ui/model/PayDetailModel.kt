/*
 * Holds one payment-detail section: a string-resource title and a list of description entries that
 * may carry styling.
 */
package com.zalrilio.loan.review.ui.model

import androidx.annotation.StringRes
import com.zalrilio.loan.commons.ui.utils.annotatedstring.PossibleStyledStringRes

data class PayDetailModel(
    @StringRes val payDetailTitle: Int,
    val payDetailDescription: List<PossibleStyledStringRes>
)
