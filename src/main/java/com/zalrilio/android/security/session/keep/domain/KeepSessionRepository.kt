/*
 * Holds the keep-session time in seconds in local storage under "lockBackground", running each
 * access on the IO dispatcher. setTimeInSeconds writes only locally. updateTimeInSeconds first
 * saves the value as a user setting.
 */
package com.zalrilio.android.security.session.keep.domain

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.user.repository.UserSettingRepository
import kotlinx.coroutines.withContext

class KeepSessionRepository(
    private val userSettingRepository: UserSettingRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val simpleStorageRepository: SimpleStorageRepository
) {

    suspend fun getTimeInSeconds(): Int {
        return withContext(dispatcherProvider.io) {
            // When nothing is stored under the key, LOCK_BACKGROUND_DEFAULT_VALUE, which is 0, is
            // returned.
            simpleStorageRepository.getInt(
                LOCK_BACKGROUND_KEY,
                LOCK_BACKGROUND_DEFAULT_VALUE
            )
        }
    }

    suspend fun setTimeInSeconds(timeInSeconds: Int) {
        withContext(dispatcherProvider.io) {
            simpleStorageRepository.putInt(LOCK_BACKGROUND_KEY, timeInSeconds)
        }
    }

    // Stores the value locally only after the remote setting was saved.
    suspend fun updateTimeInSeconds(timeInSeconds: Int): Result<NullModel> {
        return withContext(dispatcherProvider.io) {
            // The setting result is returned as is. On failure the caller gets the error and the
            // previous local value stays in place.
            userSettingRepository.setSetting(LOCK_BACKGROUND_KEY, timeInSeconds).also {
                if (it is Result.Success<NullModel>) {
                    simpleStorageRepository.putInt(LOCK_BACKGROUND_KEY, timeInSeconds)
                }
            }
        }
    }

    companion object {
        /**
         * The same key names both the remote user setting and the local storage entry.
         */
        const val LOCK_BACKGROUND_KEY = "lockBackground"
        const val LOCK_BACKGROUND_DEFAULT_VALUE = 0
    }
}
