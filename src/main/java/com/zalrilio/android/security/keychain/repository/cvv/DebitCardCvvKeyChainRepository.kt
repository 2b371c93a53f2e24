package com.zalrilio.android.security.keychain.repository.cvv

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zalrilio.android.security.keychain.mediator.KeyChain

/**
 * Repository for managing debit card CVV storage and retrieval using secure keychain.
 * Provides operations for:
 * - Storing card CVV
 * - Retrieving stored CVV
 * - Removing CVV
 *
 * @property keychain Secure keychain implementation for CVV storage
 */
class DebitCardCvvKeyChainRepository(
    private val keychain: KeyChain,
    private val sharedPreferences: SharedPreferences
) {

    private fun cvvKey(cardId: Int): String = "cvv_$cardId"

    suspend fun removeCvv(cardId: Int) = keychain.remove(cvvKey(cardId))

    suspend fun getCvv(cardId: Int): String? {
        val newKey = cvvKey(cardId)
        val currentVersion = sharedPreferences.getInt(KEY_SCHEMA_VERSION, SCHEMA_VERSION_1)
        if (currentVersion < SCHEMA_VERSION_2) {
            keychain.getValue(LEGACY_CVV_KEY)?.let { keychain.putValue(newKey, it) }
            sharedPreferences.edit(commit = true) { putInt(KEY_SCHEMA_VERSION, SCHEMA_VERSION_2) }
        }
        return keychain.getValue(newKey)
    }

    suspend fun saveCvv(cardId: Int, cvv: String): Boolean {
        return keychain.putValue(cvvKey(cardId), cvv)
    }

    companion object {
        private const val SCHEMA_VERSION_1 = 1
        private const val SCHEMA_VERSION_2 = 2

        private const val KEY_SCHEMA_VERSION = "cvv_schema_version"
        private const val LEGACY_CVV_KEY = "cvv"
    }
}
