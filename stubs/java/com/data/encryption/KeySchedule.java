// Stand-in for a face-capture SDK package that no public library provides, written from its callers in this app.
package com.data.encryption;

public final class KeySchedule {
    private KeySchedule() {
    }

    /** One row holding the four bytes of value, high byte first. */
    public static byte[][] expand(int value) {
        return new byte[][]{{
                (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value
        }};
    }
}
