/*
 * Registers a JCA provider named AndroidKeyStore that serves a KeyStore and an RSA
 * KeyPairGenerator, both backed by one in-memory map from alias to key pair. Keys come only from
 * the generator, which takes its alias from a KeyGenParameterSpec and delegates the key generation
 * to SunRsaSign. The store reads that map and wraps each public key in a minimal certificate. Call
 * install before anything requests the provider, and clear between tests, because the map lives in
 * this object for the whole process.
 */
package com.zalrilio.android.security.keychain

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * Test helper: Robolectric has no "AndroidKeyStore". This provider keeps RSA key pairs in memory
 * under the alias of the KeyGenParameterSpec they were made with, and hands out the public key
 * through a certificate, the way KeystoreTool reads it.
 */
object FakeAndroidKeyStore {
    /**
     * This name is used both as the provider name and as the KeyStore type, so lookups by either
     * reach this provider.
     */
    private const val NAME = "AndroidKeyStore"
    /**
     * The Store and the Generator share this map. The synchronized wrapper covers single calls
     * only; iteration goes through a copied list.
     */
    internal val keys = Collections.synchronizedMap(mutableMapOf<String, KeyPair>())

    /**
     * install only adds the provider when none with this name is registered, so repeated calls
     * register it once. Security.addProvider appends at the lowest priority.
     */
    fun install() {
        // If another provider already holds the name, that provider stays in place and this one is
        // not used.
        if (Security.getProvider(NAME) == null) Security.addProvider(KeyStoreProvider())
    }

    fun clear() = keys.clear()

    /**
     * The JCA creates the classes named below by reflection, so each needs a public no-argument
     * constructor.
     */
    class KeyStoreProvider : Provider(NAME, "1.0", "test AndroidKeyStore") {
        init {
            // This maps the KeyStore type and the RSA generator algorithm to their classes by
            // name. Because of the low priority, a plain getInstance("RSA") still resolves to the
            // earlier providers; only lookups that name this provider reach the generator.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyPairGenerator.RSA", Generator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; an unknown alias yields null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? =
            engineGetCertificate(alias)?.let { arrayOf(it) }
        /**
         * Each call builds a new wrapper around the stored public key.
         */
        override fun engineGetCertificate(alias: String): Certificate? = keys[alias]?.let { PublicKeyCertificate(it.public) }
        /**
         * No creation time is stored, so a present alias reports the current time on every call.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        /**
         * Entries cannot be set from outside; the only way in is through Generator.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        /**
         * Deleting an unknown alias does nothing.
         */
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * The keys are copied into a list first, so the enumeration neither races with nor
         * reflects later changes to the map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is persisted or read, but the KeyStore contract requires load to be callable
         * before use.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /**
     * A new instance is created per KeyPairGenerator, so the alias belongs to that one generator.
     */
    class Generator : KeyPairGeneratorSpi() {
        private var alias: String? = null

        /**
         * A key size alone carries no alias, so this call is ignored; generating afterwards fails
         * the alias check.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit

        /**
         * Any spec that is not a KeyGenParameterSpec fails the cast with a ClassCastException.
         */
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        override fun generateKeyPair(): KeyPair {
            // The keys are always 2048-bit RSA from SunRsaSign, whatever the spec asks for.
            val pair = KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }.generateKeyPair()
            // checkNotNull throws IllegalStateException when no spec was given. An existing pair
            // under the same alias is replaced.
            keys[checkNotNull(alias)] = pair
            return pair
        }
    }

    /**
     * The type is X.509, but the certificate carries only the key and no signed content.
     */
    private class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        /**
         * The encoding returned is the public key's, not a certificate's.
         */
        override fun getEncoded(): ByteArray = key.encoded
        /**
         * Verification accepts any key without checking anything.
         */
        override fun verify(key: PublicKey?) = Unit
        override fun verify(key: PublicKey?, sigProvider: String?) = Unit
        override fun toString(): String = "test certificate"
        override fun getPublicKey(): PublicKey = key
    }
}
