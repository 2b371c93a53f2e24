package com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age

import com.zalrilio.android.core.data.SimpleStorageRepository

/**
 * Gets the sponsor link of an under age user.
 *
 * @property storage A [SimpleStorageRepository] implementation.
 *
 */
class GetUnderAgeSponsorLink(
    private val storage: SimpleStorageRepository,
) {

    /**
     *  Gets sponsor link from storage.
     */
    suspend fun get(): String? = storage.getStringOrNull(
        key = UNDER_AGE_LINK_STORAGE,
    )

    companion object {
        // Must match the key used by Save and Clear, or this always reads the wrong entry.
        const val UNDER_AGE_LINK_STORAGE = "SPONSOR_LINK"
    }
}
