/*
 * Forwards a wishlist registration to the repository and returns its result unchanged.
 */
package com.zalrilio.android.cards.creditcard.wishlist.domain.usecase

import com.zalrilio.android.cards.creditcard.wishlist.data.repository.WishlistRepository

class RegisterInWishlistUseCase(
    private val repository: WishlistRepository,
) {

    /**
     * The repository receives employment type first, the reverse of this method's parameter order;
     * nulls pass through.
     */
    suspend fun register(salaryRange: String?, employmentType: String?) =
        repository.registerInWishlist(employmentType, salaryRange)
}
