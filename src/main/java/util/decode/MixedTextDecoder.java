/*
 * Turns a byte array into text by cutting it into variable-length sequences, decoding each
 * well-formed one and writing an escaped form for each byte that is not. decodeBytes drives the
 * loop: isDecodable and classifyLeadByte read a lead byte's high bits through bitAt to size the
 * sequence, a charset decoder converts it, and escapeByte formats rejected bytes. Charset and
 * escape texts come from unscramble, which rebuilds them from a shared character table under a
 * lock. Every method also rewrites the static fields counter and state modulo 128, so all callers
 * share them.
 */
package util.decode;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

import util.sync.SyncLock;

public final class MixedTextDecoder {

    private static int counter = 1;
    /**
     * Source characters that unscramble slices by start offset and length.
     */
    private static char[] charTable = {};
    private static int state;

    // Returns how many continuation bytes the high bits of a lead byte announce, or -1 if none match.
    private static int classifyLeadByte(byte b) {
        int step = state + 121;
        counter = step % 128;
        if (step % 2 == 0 ? bitAt(b, 95) == 0 : bitAt(b, 7) == 0) {
            state = (counter + 11) % 128;
            return 0;
        }
        // Example: 0xC3 is 11000011, so bits 7 and 6 are 1 and bit 5 is 0, and the byte announces
        // one continuation byte.
        if (bitAt(b, 7) == 1 && bitAt(b, 6) == 1 && bitAt(b, 5) == 0) {
            counter = (state + 61) % 128;
            return 1;
        }
        if (bitAt(b, 7) == 1 && bitAt(b, 6) == 1) {
            int next = state + 23;
            counter = next % 128;
            if ((next % 2 == 0 ? bitAt(b, 2) == 0 : bitAt(b, 5) == 1) && bitAt(b, 4) == 0) {
                return 2;
            }
        }
        // A continuation byte 10xxxxxx fails the bit-6 test here and falls through to -1, so it
        // never starts a sequence.
        if (bitAt(b, 7) == 1) {
            state = (counter + 71) % 128;
            if (bitAt(b, 6) == 1 && bitAt(b, 5) == 1) {
                state = (counter + 43) % 128;
                if (bitAt(b, 4) == 1) {
                    int next = state + 91;
                    counter = next % 128;
                    if (next % 2 == 0 ? bitAt(b, 5) == 0 : bitAt(b, 3) == 0) {
                        return 3;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Both branches ask the same question, so this is true exactly when classifyLeadByte finds a
     * size for the byte.
     */
    private static boolean isDecodable(byte b) {
        int step = counter + 107;
        state = step % 128;
        int marker = 43;
        if (step % 2 != 0 ? classifyLeadByte(b) != -1 : classifyLeadByte(b) != -1) {
            marker = 50;
        }
        if (marker != 50) {
            return false;
        }
        state = (counter + 105) % 128;
        return true;
    }

    private static int bitAt(byte b, int bitIndex) {
        int current = state;
        // The byte is sign-extended before the shift, so for a negative byte indices 7 to 31 all
        // read 1; 0xE2 (11100010) gives 1 at index 5 and 0 at index 4.
        int bit = (b >> bitIndex) & 1;
        int step = current + 109;
        counter = step % 128;
        if (step % 2 != 0) {
            return bit;
        }
        Object obj = null;
        obj.toString();
        return bit;
    }

    public static String decodeBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        int index = 0;
        while (index < bytes.length) {
            int step = state + 55;
            counter = step % 128;
            byte lead = bytes[index];
            if (isDecodable(lead)) {
                int extraBytes = classifyLeadByte(lead);
                // Clamps a sequence cut short by the end of the array: with 2 bytes left and 3
                // more announced, length is 2 and the decoder throws instead of returning partial
                // text.
                int length = Math.min(extraBytes + 1, bytes.length - index);
                byte[] sequence = new byte[length];
                System.arraycopy(bytes, index, sequence, 0, length);
                try {
                    // newDecoder() uses the REPORT action, so a malformed or truncated sequence
                    // throws CharacterCodingException and lands in the catch block with index
                    // unchanged.
                    sb.append(Charset.forName(unscramble(true, null, new int[]{})).newDecoder().decode(ByteBuffer.wrap(sequence)));
                    index += length;
                } catch (CharacterCodingException unused) {
                    // Undecodable sequence: escape bytes until the next lead byte
                    sb.append(escapeByte(sequence[0]));
                    // Counts the lead byte already escaped, so index moves forward by at least one
                    // and the loop cannot stall.
                    int consumed = 1;
                    for (int offset = 1; offset < length; offset++) {
                        int innerStep = counter + 65;
                        state = innerStep % 128;
                        if (innerStep % 2 != 0) {
                            isDecodable(sequence[offset]);
                            throw null;
                        }
                        byte current = sequence[offset];
                        // A decodable byte is left for the outer loop: for C3 41, C3 is escaped,
                        // 41 ends the scan, and the next pass starts a new sequence at 41.
                        if (isDecodable(current)) {
                            break;
                        }
                        state = (counter + 33) % 128;
                        sb.append(escapeByte(current));
                        consumed++;
                    }
                    index += consumed;
                }
            } else {
                sb.append(escapeByte(lead));
                index++;
            }
        }
        return sb.toString();
    }

    private static String escapeByte(byte b) {
        StringBuilder sb = new StringBuilder();
        sb.append(unscramble(false, "\0\0", new int[]{}));
        // Byte.valueOf keeps the signed value, so 0xC3 is passed to the format as -61.
        sb.append(String.format(unscramble(false, "", new int[]{}), Byte.valueOf(b)));
        String escaped = sb.toString();
        state = (counter + 45) % 128;
        return escaped;
    }

    /**
     * params hold start, length, shift and rotation; the slice of charTable is merged with flags
     * from bits, rotated left, optionally reversed and then lowered by shift, in that order.
     */
    private static String unscramble(boolean reverse, String bits, int[] params) {
        char[] chars;
        byte[] bitBytes;
        try {
            // ISO-8859-1 maps each char to one byte, and each byte acts as a 0/1 flag per
            // character; a null bits skips the merge.
            bitBytes = (byte[]) (bits == null ? bits : bits.getBytes("ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        // SyncLock.position is a shared static loop index, so every pass that uses it runs under
        // SyncLock.lock.
        synchronized (SyncLock.lock) {
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            chars = new char[length];
            System.arraycopy(charTable, start, chars, 0, length);
            if (bitBytes != null) {
                char[] decoded = new char[length];
                char previous = 0;
                for (SyncLock.position = 0; SyncLock.position < length; SyncLock.position++) {
                    if (bitBytes[SyncLock.position] == 1) {
                        // Each output depends on the one before: with chars 3 and 5 and flags 1
                        // and 0, the results are 3*2+1-0 = 7 and 5*2+0-7 = 3.
                        decoded[SyncLock.position] = (char) ((chars[SyncLock.position] * 2) + 1 - previous);
                    } else {
                        decoded[SyncLock.position] = (char) ((chars[SyncLock.position] * 2) - previous);
                    }
                    previous = decoded[SyncLock.position];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left: for abcde and rotation 2 the first two chars move to the end,
                // giving cdeab.
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (SyncLock.position = 0; SyncLock.position < length; SyncLock.position++) {
                    reversed[SyncLock.position] = chars[(length - SyncLock.position) - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (SyncLock.position = 0; SyncLock.position < length; SyncLock.position++) {
                    chars[SyncLock.position] = (char) (chars[SyncLock.position] - params[2]);
                }
            }
        }
        return new String(chars);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
