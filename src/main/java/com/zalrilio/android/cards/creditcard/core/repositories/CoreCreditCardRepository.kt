/*
 * Gives callers suspend access to the card API clients and a local plan cache. Every method except
 * getPlansAndFeatures forwards to one API call and returns that call's result unchanged.
 * getPlansAndFeatures checks creditCardPlansLocalSource first and fills it after a network fetch,
 * so plans are downloaded only while the cache is empty.
 */
package com.zalrilio.android.cards.creditcard.core.repositories

import com.zalrilio.android.cards.creditcard.core.data.CoreCreditCardApi
import com.zalrilio.android.cards.creditcard.core.data.CreditCardPlansLocalSource
import com.zalrilio.android.cards.creditcard.creditcardnumber.data.CreditCardNumberApi
import com.zalrilio.android.cards.creditcard.core.model.plans.CreditCardPlan
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.AddressInput
import kotlinx.coroutines.delay

class CoreCreditCardRepository(
    private val coreCreditCardApi: CoreCreditCardApi,
    private val creditCardNumberApi: CreditCardNumberApi,
    private val creditCardPlansLocalSource: CreditCardPlansLocalSource
) {

    suspend fun getCreditCardById(id: Long) = coreCreditCardApi.confirmAuthorization(id)

    suspend fun getCards() = coreCreditCardApi.getCardDelivery()

    suspend fun getCardDesigns() = coreCreditCardApi.getProductStatus()

    suspend fun getCardNumber(cardId: String) = creditCardNumberApi.fetchSensitiveData(cardId)

    suspend fun getCardPlans() = coreCreditCardApi.getUserPlan()

    suspend fun getCardFeatures() = coreCreditCardApi.getCardIds()

    suspend fun getCardStatements() = coreCreditCardApi.getPendingAuthorizations()

    /**
     * Cached plans come back after a fixed 500 ms pause, and only null counts as missing, so an
     * empty cached list is still returned. Only a result with non-null data is stored, so a failed
     * fetch leaves the cache empty and the next call tries the API again.
     */
    suspend fun getPlansAndFeatures(): Result<List<CreditCardPlan>> =
        creditCardPlansLocalSource.plans?.let { plans ->
            delay(500L)
            // Wrapping the plans in Success makes the let block non-null, so the elvis branch runs
            // only when plans is null.
            Result.Success(plans)
        }
            ?: coreCreditCardApi.getPlans().also { result ->
                result.data?.let(creditCardPlansLocalSource::setPlans)
            }

    suspend fun getCardSettings() = coreCreditCardApi.getTermsUrl()

    suspend fun requestCardDelivery(
        designId: Long,
        address: AddressInput?,
        deliveryInMainAddress: Boolean
    ) =
        coreCreditCardApi.requestPlastic(designId, address, deliveryInMainAddress)
}
