// Stand-in for a face-capture SDK package that no public library provides, written from its callers in this app.
package com.data.encryption;

public final class KeyMixer {
    private KeyMixer() {
    }

    /** XORs salt and the eight bytes of seed (low byte first, repeating) into key, in place. */
    public static void mix(byte[] key, byte salt, long seed) {
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (key[i] ^ salt ^ (seed >>> ((i % 8) * 8)));
        }
    }
}
