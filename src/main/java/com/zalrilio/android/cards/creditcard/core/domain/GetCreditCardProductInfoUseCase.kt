/*
 * Turns the card designs response into a CreditCardProductInfo that says where the user stands
 * with the credit card product. The product status in that response picks the outcome. Only
 * ENABLED triggers a second lookup, which takes the first emission of the cards flow. Error
 * results pass through unchanged, except an under-age server error, which is rewritten as a
 * disabled product.
 */
package com.zalrilio.android.cards.creditcard.core.domain

import com.zalrilio.android.cards.creditcard.core.model.CreditCardProductInfo
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model.WishlistStatus
import com.zalrilio.android.core.cards.model.CreditCardProductStatus
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.ServerErrorCode
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class GetCreditCardProductInfoUseCase(
    private val coreCreditCardRepository: CoreCreditCardRepository,
    private val getCreditCardsUseCase: GetCreditCardsUseCase
) {
    suspend fun getProductInfo(): Result<CreditCardProductInfo> {
        val cardDesigns = coreCreditCardRepository.getCardDesigns()

        var cardDesignResult: Result<CreditCardProductInfo> = when (cardDesigns) {
            is Result.Success -> {
                // AVAILABLE, IN_PROGRESS and FAILED all collapse to NotYetRequested, while each
                // wishlist status maps onto its own WishlistStatus value.
                when (cardDesigns.data.productStatus.status) {
                    CreditCardProductStatus.AVAILABLE,
                    CreditCardProductStatus.IN_PROGRESS,
                    CreditCardProductStatus.FAILED ->
                        Result.Success<CreditCardProductInfo>(CreditCardProductInfo.NotYetRequested)

                    CreditCardProductStatus.UNAVAILABLE ->
                        Result.Success<CreditCardProductInfo>(CreditCardProductInfo.ProductIsDisabled)

                    CreditCardProductStatus.IN_PREWISHLIST ->
                        CreditCardProductInfo.WishlistIsEnabled(
                            WishlistStatus.InPreWishlist
                        ).toSuccess()
                    CreditCardProductStatus.IN_WISHLIST ->
                        CreditCardProductInfo.WishlistIsEnabled(
                            WishlistStatus.InWishlist
                        ).toSuccess()
                    CreditCardProductStatus.REJECTED_WISHLIST ->
                        CreditCardProductInfo.WishlistIsEnabled(
                            WishlistStatus.RejectedWishlist
                        ).toSuccess()

                    CreditCardProductStatus.ENABLED -> coroutineScope {
                        val cardsResult = getCreditCardsUseCase.getCards().first()
                        // An empty card list or an error from the cards lookup both yield
                        // UserHasCreditCardButPismoIsDown even though the product is enabled. A
                        // successful result with null data falls through to Available.
                        if (cardsResult.data?.isEmpty() == true ||
                            cardsResult is Result.Error
                        ) {
                            CreditCardProductInfo.UserHasCreditCardButPismoIsDown.toSuccess()
                        } else CreditCardProductInfo.Available.toSuccess()
                    }


                }
            }
            else -> {
                // Any result that is not Success is cast to Error here, so it reaches the return
                // unchanged unless the under-age check below applies.
                cardDesigns as Result.Error
            }
        }
        // cardDesignResult is a var so this step can replace an under-age error with
        // ProductIsDisabled. Errors with other codes are returned as they are.
        cardDesignResult.asError()?.errors?.let { errors ->
            if (errors.containsAnyCode(ServerErrorCode.UnderAge.value)) {
                cardDesignResult = Result.Success(CreditCardProductInfo.ProductIsDisabled)
            }
        }

        return cardDesignResult
    }
}
