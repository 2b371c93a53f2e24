package com.zalrilio.android.core.startup

interface StartupKeychain {
    /**
     * A null result means no email is stored.
     */
    suspend fun getStoredCredentials(): String?
    suspend fun saveEmail(email: String)
    suspend fun clearEmail()
    suspend fun getRecoverId(): String?
    suspend fun saveRecoverEmail(email: String)
    suspend fun saveRecoverId(recoverId: String)
}
