package com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age

import com.zalrilio.android.core.data.SimpleStorageRepository

/**
 * Clears the sponsor link of an under age user.
 *
 * @property storage A [SimpleStorageRepository] implementation
 *
 */
class ClearUnderAgeSponsorLink(
    private val storage: SimpleStorageRepository,
) {

    /**
     * Clear sponsor link from storage.
     */
    suspend fun clear() = storage.removeKey(UNDER_AGE_LINK_STORAGE)

    companion object {
        // Must stay equal to the key in Get, Save and IsUnderAgeAwaitingAuthorization, or clearing
        // stops affecting the link they read.
        const val UNDER_AGE_LINK_STORAGE = "SPONSOR_LINK"
    }
}
