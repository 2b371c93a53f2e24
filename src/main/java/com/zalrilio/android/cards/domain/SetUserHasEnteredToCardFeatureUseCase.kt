/*
 * Records in simple storage that the user has entered the card feature by writing true under a
 * fixed key; nothing here clears it.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.core.data.SimpleStorageRepository

class SetUserHasEnteredToCardFeatureUseCase(
    private val repository: SimpleStorageRepository
) {
    operator fun invoke() {
        repository.putBoolean(key = USER_HAS_ENTERED_TO_CARD_FEATURE, value = true)
    }

    companion object {
        private const val USER_HAS_ENTERED_TO_CARD_FEATURE = "USER_HAS_ENTERED_TO_CARD_FEATURE"
    }
}
