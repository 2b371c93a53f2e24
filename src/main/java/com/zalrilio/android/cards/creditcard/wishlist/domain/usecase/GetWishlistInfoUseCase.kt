/*
 * Loads the wishlist requirements from the repository and turns them into two selector
 * descriptions, employment type first and salary range second, each with a localized title and
 * selector title from GetStringUtil and the options the repository supplied. A repository error is
 * passed back unchanged, so callers receive either the built list as a success or the original
 * error.
 */
package com.zalrilio.android.cards.creditcard.wishlist.domain.usecase

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.wishlist.data.repository.WishlistRepository
import com.zalrilio.android.cards.creditcard.wishlist.domain.model.PreWishlistSelectorDomain
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model.WishlistFieldType
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.usecase.GetStringUtil

class GetWishlistInfoUseCase(
    private val getStringUtil: GetStringUtil,
    private val repository: WishlistRepository
) {

    /**
     * Each call reaches the repository again, since nothing here keeps the previous result.
     */
    suspend fun loadWishlistInfo() = when (val result = repository.getWishlistInfo()) {
        is Result.Success -> {
            val requirements = result.data
            val domainList = mutableListOf<PreWishlistSelectorDomain>()

            // Employment Type
            domainList.add(
                PreWishlistSelectorDomain(
                    type = WishlistFieldType.EMPLOYMENT_TYPE,
                    title = getStringUtil.getFormattedString(R.string.Y6),
                    selectorTitle = getStringUtil.getFormattedString(R.string.X6),
                    options = requirements.employmentTypes
                )
            )

            // Salary Range
            domainList.add(
                PreWishlistSelectorDomain(
                    type = WishlistFieldType.SALARY_RANGE,
                    title = getStringUtil.getFormattedString(R.string.c7),
                    selectorTitle = getStringUtil.getFormattedString(R.string.b7),
                    options = requirements.salaryRanges
                )
            )
            // The order of the adds above is the order callers receive, and toList hands out a
            // read-only copy of the builder list.
            domainList.toList().toSuccess()
        }

        is Result.Error -> result
    }
}
