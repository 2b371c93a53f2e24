// Stand-in for a face-capture SDK package that no public library provides, written from its callers in this app.
package com.data.encryption;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The SDK's payload cipher is not known here, so this stream cannot decrypt: every read fails with
 * an IOException rather than hand back bytes that were never decrypted.
 */
public final class DecryptingInputStream extends FilterInputStream {

    public DecryptingInputStream(InputStream in, int mode, byte[] key, byte[][] schedule) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        throw unavailable();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        throw unavailable();
    }

    @Override
    public long skip(long n) throws IOException {
        throw unavailable();
    }

    private static IOException unavailable() {
        return new IOException("The payload cipher of this SDK is not part of this build");
    }
}
