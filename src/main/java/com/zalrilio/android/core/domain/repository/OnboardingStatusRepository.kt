/*
 * Stores the not-ready account email in SharedPreferences under ACCOUNT_NOT_READY_EMAIL, the key
 * AccountNotReadyUtil also removes. Each call switches to the io dispatcher. Writes use commit, so
 * they are finished when the call returns.
 */
package com.zalrilio.android.core.domain.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext

class OnboardingStatusRepository(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val sharedPreferences: SharedPreferences
) {
    suspend fun cleanEmail() {
        withContext(dispatcherProvider.io) {
            sharedPreferences.edit(commit = true) {
                remove("ACCOUNT_NOT_READY_EMAIL")
            }
        }
    }

    suspend fun getEmail(): String? {
        return withContext(dispatcherProvider.io) {
            // Returns null when no email was saved or after cleanEmail.
            sharedPreferences.getString("ACCOUNT_NOT_READY_EMAIL", null)
        }
    }

    suspend fun saveEmail(email: String?) {
        withContext(dispatcherProvider.io) {
            sharedPreferences.edit(commit = true) {
                // Passing null here has the same effect as removing the key.
                putString("ACCOUNT_NOT_READY_EMAIL", email)
            }
        }
    }

    companion object
}
