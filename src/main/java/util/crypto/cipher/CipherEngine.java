/*
 * Cipher contract over byte arrays, each method taking an array plus a start and length.
 */
package util.crypto.cipher;

public interface CipherEngine {

    byte[] encrypt(byte[] data, int start, int len);

    byte[] decrypt(byte[] data, int start, int len);

    byte[] process(CipherMode mode, byte[] data, int start, int len);
}
