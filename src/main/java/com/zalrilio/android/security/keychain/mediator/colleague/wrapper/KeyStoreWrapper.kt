/*
 * Returns an RSA key pair kept in the Android Keystore under a given alias, creating it on first
 * use. getOrCreateKeyPair looks up the private key and the certificate's public key in the
 * keystore loaded at construction. Only when either one is missing does it generate a new pair,
 * through a generator set up with a decrypt-only spec. The provider stores that pair under the
 * alias, so later calls with the same alias find it.
 */
package com.zalrilio.android.security.keychain.mediator.colleague.wrapper

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey

class KeyStoreWrapper {

    /**
     * Loaded once when the object is constructed; a KeyStore must be loaded before getKey or
     * getCertificate can be called on it.
     */
    private val keyStore: KeyStore = createKeyStore()

    private fun createKeyStore(): KeyStore {
        return KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }
    }

    private fun createKeyPair(alias: String, isUserAuthenticationNeeded: Boolean): KeyPair {
        return KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
            .apply { initGenerator(this, alias, isUserAuthenticationNeeded) }
            .generateKeyPair()
    }

    private fun initGenerator(spec: KeyPairGenerator, alias: String, isUserAuthenticationNeeded: Boolean) {
        val parameterSpecBuilder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            .setUserAuthenticationRequired(isUserAuthenticationNeeded)
        // setInvalidatedByBiometricEnrollment exists only from Android N (API 24), so older
        // devices skip it.
        if (isUserAuthenticationNeeded && SDK_INT >= Build.VERSION_CODES.N) {
            parameterSpecBuilder.setInvalidatedByBiometricEnrollment(true)
        }
        spec.initialize(parameterSpecBuilder.build())
    }

    fun getOrCreateKeyPair(alias: String, isUserAuthenticationNeeded: Boolean): KeyPair {
        // isUserAuthenticationNeeded affects only newly generated keys; an existing pair is
        // returned unchanged even if the flag differs.
        val privateKey = keyStore.getKey(alias, null) as PrivateKey?
        val publicKey = keyStore.getCertificate(alias)?.publicKey
        return if (privateKey != null && publicKey != null) {
            KeyPair(publicKey, privateKey)
        } else {
            // If only one half of the pair is found, generating a new pair replaces the entry
            // under this alias.
            createKeyPair(alias, isUserAuthenticationNeeded)
        }
    }
}
