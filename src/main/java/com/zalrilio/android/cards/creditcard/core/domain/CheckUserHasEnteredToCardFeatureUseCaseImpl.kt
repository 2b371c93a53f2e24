/*
 * Reports whether the card-feature entry flag is set, reading it from simple storage on the IO
 * dispatcher.
 */
package com.zalrilio.android.cards.creditcard.core.domain

import com.zalrilio.android.core.cards.domain.CheckUserHasEnteredToCardFeatureUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import kotlinx.coroutines.withContext

class CheckUserHasEnteredToCardFeatureUseCaseImpl(
    private val repository: SimpleStorageRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : CheckUserHasEnteredToCardFeatureUseCase {

    override suspend fun invoke(): Boolean = withContext(dispatcherProvider.io) {
        // The false default means a key that was never written reads as not entered.
        repository.getBoolean("USER_HAS_ENTERED_TO_CARD_FEATURE", false)
    }

    companion object
}
