/*
 * Checks that both selector values are present, returning an Error with a localized message when
 * either one is missing and otherwise a Success carrying both values.
 */
package com.zalrilio.android.cards.creditcard.wishlist.domain.usecase

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model.SelectorFieldData
import com.zalrilio.android.core.usecase.GetStringUtil

class ValidateSelectorDataUseCase(
    private val getStringUtil: GetStringUtil,
) {

    /**
     * Only null or zero-length values fail, so a value of just spaces counts as present.
     */
    fun validate(salaryRanges: String?, employmentTypes: String?) =
        if (salaryRanges.isNullOrEmpty() || employmentTypes.isNullOrEmpty())
            SelectorFieldData.Error(getStringUtil.getFormattedString(R.string.Z6))
        else
            SelectorFieldData.Success(salaryRanges, employmentTypes)
}
