package com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age

import com.zalrilio.android.core.data.SimpleStorageRepository

/**
 * Determines whether under age user is currently awaiting authorization.
 *
 * @property storage A [SimpleStorageRepository] implementation.
 *
 */
class IsUnderAgeAwaitingAuthorization(
    private val storage: SimpleStorageRepository,
) {

    /**
     * @return whether under age user is currently awaiting authorization, i.e. a sponsor link is stored.
     */
    suspend fun isAwaitingAuthorization(): Boolean =
        storage.getStringOrNull(UNDER_AGE_LINK_STORAGE, null) != null

    /**
     * Any stored value under this key, whatever its content, counts as awaiting authorization
     * until Clear removes it.
     */
    companion object {
        /**
         * Kept in step with the other sponsor link use cases, since presence under this key is the
         * whole awaiting state.
         */
        const val UNDER_AGE_LINK_STORAGE = "SPONSOR_LINK"
    }
}
