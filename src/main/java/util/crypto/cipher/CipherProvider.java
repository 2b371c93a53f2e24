/*
 * Returns SecureCodec's instance for a Context as a CipherEngine, holding the class-wide lock
 * during the call.
 */
package util.crypto.cipher;

import android.content.Context;

import util.codec.SecureCodec;

public final class CipherProvider {

    public static synchronized CipherEngine getInstance(Context context) {
        return SecureCodec.getInstance(context);
    }
}
