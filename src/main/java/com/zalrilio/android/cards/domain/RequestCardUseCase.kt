/*
 * Requests a physical card for an address and turns the server outcome into a RequestCardResult.
 * The address is wrapped with a generated task id, a tap analytics event is sent, and the
 * repository request is made. Two known server error codes become successful results that carry an
 * error message resource, so callers show that message instead of handling a failure. Any other
 * error is sent to analytics and returned unchanged. On success, two analytics events are sent and
 * the once-requested debit card cache flag is set to true before SUCCESSFULL_REQUEST is returned.
 */
package com.zalrilio.android.cards.domain

import androidx.annotation.StringRes
import com.zalrilio.android.card.models.RequestCardPlasticInput
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.analytics.CardsAnalyticsSender
import com.zalrilio.android.cards.analytics.CardsEvent
import com.zalrilio.android.cards.repositories.CardsRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.models.user.AddressInput
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.user.domain.usecase.user.UpdateOnceRequestDebitCardCacheUseCase

class RequestCardUseCase(
    private val cardsRepository: CardsRepository,
    private val analyticsSender: CardsAnalyticsSender,
    private val idGenerator: UUIDGenerator,
    private val updatedOnceRequestedDebitCardUseCase: UpdateOnceRequestDebitCardCacheUseCase
) {

    /**
     * Only the two error variants carry a string resource; SUCCESSFULL_REQUEST leaves
     * errorMessageRes null.
     */
    enum class RequestCardResult(@StringRes val errorMessageRes: Int? = null) {
        SUCCESSFULL_REQUEST,
        INSUFFICIENT_FUNDS(errorMessageRes = R.string.request_card_insufficient_funds_error),
        CARD_REISSUE_ERROR(errorMessageRes = R.string.request_card_reissue_error)
    }

    suspend operator fun invoke(
        address: Address
    ): Result<RequestCardResult> {
        val addressInput = RequestCardPlasticInput(
            taskId = idGenerator.generateUuid(),
            address = AddressInput.fromAddress(address)
        )
        analyticsSender.send(CardsEvent.UserTappedRequestCard(address.streetLine))
        val result = cardsRepository.requestCardPlastic(addressInput)
        return if (result is Result.Error) {
            // Insufficient funds is checked first, so an error list holding both codes yields
            // INSUFFICIENT_FUNDS.
            if (result.errors.containsAnyCode(ServerErrorCode.InsufficientFundsForCardReissueComission)) {
                Result.Success(RequestCardResult.INSUFFICIENT_FUNDS)
            } else if (result.errors.containsAnyCode(ServerErrorCode.CardReissueFailure)) {
                Result.Success(RequestCardResult.CARD_REISSUE_ERROR)
            } else {
                analyticsSender.send(CardsEvent.UserRequestedCardError)
                result
            }
        } else {
            analyticsSender.send(CardsEvent.RequestDebitCardPlasticMutation)
            analyticsSender.send(CardsEvent.UserRequestedCardSucceed)
            updatedOnceRequestedDebitCardUseCase.updateOnceRequestDebitCardCache(true)
            Result.Success(RequestCardResult.SUCCESSFULL_REQUEST)
        }
    }
}
