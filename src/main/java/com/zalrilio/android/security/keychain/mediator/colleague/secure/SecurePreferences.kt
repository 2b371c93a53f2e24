/*
 * Stores string values encrypted in a private SharedPreferences file, with KeystoreTool doing the
 * cryptography. A write creates the keystore key if it is absent, encrypts the value, then saves
 * the ciphertext. A read fetches the ciphertext and decrypts it, falling back to the caller's
 * default when the entry is absent, blank or fails to decrypt. Preference access runs on the
 * provider's io dispatcher.
 */
package com.zalrilio.android.security.keychain.mediator.colleague.secure

import android.content.Context
import android.text.TextUtils
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext

class SecurePreferences(
    applicationContext: Context,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val keystoreTool: KeystoreTool
) {
    companion object {
        private const val sharedPreferencesName = "SecurePreferences"
    }

    private val context = applicationContext

    private suspend fun getSecureValue(key: String): String? {
        return withContext(dispatcherProvider.io) {
            context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
                .getString(key, null)
        }
    }

    private suspend fun removeSecureValue(key: String) {
        return withContext(dispatcherProvider.io) {
            val tempPreferences =
                context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
            val tempEdit = tempPreferences.edit()
            tempEdit.remove(key)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following contains call already sees the removal.
            tempEdit.apply()
        }
    }

    private suspend fun setSecureValue(key: String, value: String) {
        return withContext(dispatcherProvider.io) {
            val tempPreferences =
                context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
            val tempEdit = tempPreferences.edit()
            tempEdit.putString(key, value)
            tempEdit.apply()
        }
    }

    suspend fun contains(key: String): Boolean {
        return withContext(dispatcherProvider.io) {
            context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE).contains(key)
        }
    }

    suspend fun getStringValue(key: String, defValue: String?): String? {
        // The elvis operator returns defValue early when no ciphertext is stored under the key.
        val secureValue: String = getSecureValue(key) ?: return defValue

        if (secureValue.isBlank()) {
            return defValue
        }

        // Only a SecureStorageException from decrypt is turned into defValue; any other exception
        // propagates to the caller.
        return try {
            keystoreTool.decrypt(secureValue)
        } catch (exception: SecureStorageException) {
            defValue
        }
    }

    suspend fun removeValue(key: String) {
        withContext(dispatcherProvider.io) {
            removeSecureValue(key)
        }
    }

    @Throws(SecureStorageException::class)
    suspend fun setValue(key: String, value: String) {
        // Create the key on first use before encrypting.
        if (!keystoreTool.keyExists())
            // Creating the key here means the first save has a key to encrypt with, and later
            // saves skip this step.
            keystoreTool.createKey()

        val encryptedValue = keystoreTool.encrypt(value)

        // isEmpty also rejects null, so a failed encryption throws before anything is written and
        // any earlier stored value for the key stays in place.
        if (TextUtils.isEmpty(encryptedValue)) {
            throw SecureStorageException(
                "Problem during Encryption",
                null,
                SecureStorageException.ExceptionType.CRYPTO_EXCEPTION
            )
        }

        setSecureValue(key, encryptedValue!!)
    }
}
