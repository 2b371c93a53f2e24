package com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age

import com.zalrilio.android.core.data.SimpleStorageRepository

/**
 * Saves the sponsor link of an under age user.
 *
 * @property storage A [SimpleStorageRepository] implementation.
 *
 */
class SaveUnderAgeSponsorLink(
    private val storage: SimpleStorageRepository,
) {

    /**
     * Sets sponsor link to storage.
     */
    suspend fun save(sponsorLink: String) = storage.putString(
        key = UNDER_AGE_LINK_STORAGE,
        value = sponsorLink,
    )

    companion object {
        // Must match the key read by Get and IsUnderAgeAwaitingAuthorization, or a saved link is
        // never found.
        const val UNDER_AGE_LINK_STORAGE = "SPONSOR_LINK"
    }
}
