/*
 * Stand-in for the face SDK's key store helper (com.sysabex.face.ConfigReader), not part of this
 * tree: the keys that wrap the SDK's model files are read from and removed from the Android key
 * store.
 */
package com.sysabex.face;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Enumeration;

final class ConfigReader {

    private static final String KEY_STORE = "AndroidKeyStore";

    private ConfigReader() {
    }

    private static KeyStore keyStore() throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        return keyStore;
    }

    /** The key pair stored under alias; a missing or unreadable key is an InvalidKeyException. */
    static KeyPair getKeyPair(String alias) throws IOException, NoSuchAlgorithmException, InvalidKeyException {
        try {
            KeyStore keyStore = keyStore();
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
            if (privateKey == null) {
                throw new InvalidKeyException("no key " + alias);
            }
            return new KeyPair(keyStore.getCertificate(alias).getPublicKey(), privateKey);
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException e) {
            throw new InvalidKeyException(e);
        }
    }

    /** Removes every key whose alias starts with the module name (one a model version). */
    static void deleteKey(String moduleName) {
        try {
            KeyStore keyStore = keyStore();
            for (Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements(); ) {
                String alias = aliases.nextElement();
                if (alias.startsWith(moduleName)) {
                    keyStore.deleteEntry(alias);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
