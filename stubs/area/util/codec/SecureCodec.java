// Stand-in for the native device-integrity cipher engine, which is not in the tree and no registry serves:
// it holds no keys, so every operation is refused and the card-token calls that need it fail closed.
package util.codec;

import android.content.Context;

import util.crypto.cipher.CipherEngine;
import util.crypto.cipher.CipherMode;

public final class SecureCodec implements CipherEngine {

    private static SecureCodec instance;

    private SecureCodec() {
    }

    public static synchronized SecureCodec getInstance(Context context) {
        if (instance == null) {
            instance = new SecureCodec();
        }
        return instance;
    }

    @Override
    public byte[] encrypt(byte[] data, int start, int len) {
        throw new SecurityException("No device-integrity engine in this build");
    }

    @Override
    public byte[] decrypt(byte[] data, int start, int len) {
        throw new SecurityException("No device-integrity engine in this build");
    }

    @Override
    public byte[] process(CipherMode mode, byte[] data, int start, int len) {
        throw new SecurityException("No device-integrity engine in this build");
    }
}
