/*
 * Manages five groups of native memory through JNA: a byte buffer, a single int, a data byte
 * buffer, an int array and a one-int result slot. Each group is a padded block whose payload
 * starts at a fixed offset, plus a word recording an address, kept either XOR-masked or
 * byte-scrambled. Callers fill the inputs with writeBytes, allocateIntValue, writeData and
 * writeInts. readInt then builds the result slot, hands the five holder regions to a native
 * BufferOps call and returns the int found in the slot. Two static counters, stepState and
 * stepCursor, are reshuffled by nearly every method, and several paths throw NullPointerException
 * depending on their parity, so the order of calls decides which branches run.
 */
package util.memory.buffers;

import android.text.TextUtils;
import android.view.Gravity;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import util.memory.buffers.NativeBindings.BufferOps;
import util.memory.decoding.DecodeState;

public final class NativeBuffer {

    private int byteCount;
    /**
     * Byte payload block, the word holding the payload's address, and the masked copy of that
     * word's own address; allocateByteBuffer replaces all three together.
     */
    private NativeMemory byteBuffer;
    private NativeMemory byteBufferAddress;
    private NativeMemory byteAddressHolder;
    /**
     * Single-int block, and the XOR-masked address of the int inside it; no separate address word
     * exists for this group.
     */
    private NativeMemory intBuffer;
    private NativeMemory intBufferAddress;
    /**
     * Number of bytes readBytes copies back; allocateDataBuffer keeps it in step with dataBuffer.
     */
    private int dataLength;
    private NativeMemory dataBuffer;
    private NativeMemory dataBufferAddress;
    private NativeMemory dataAddressHolder;
    private int intCount;
    /**
     * Int array block, the word pointing at its payload, and the masked address of that word,
     * replaced together by allocateIntArray.
     */
    private NativeMemory intArray;
    private NativeMemory intArrayAddress;
    private NativeMemory intArrayAddressHolder;
    /**
     * Result slot, its address word and the scrambled address of that word, rebuilt on every
     * readInt.
     */
    private NativeMemory readBuffer;
    private NativeMemory readBufferAddress;
    private NativeMemory readAddressHolder;

    /**
     * Extra bytes added to the single int's block; with the int written at offset 70, its 4 bytes
     * end at 74, inside the 4 + 123 byte block.
     */
    private int intPadding() {
        NativeBuffer.stepState = (NativeBuffer.stepCursor + 91) % 128;
        return 123;
    }

    /**
     * Returns 13 or 103 by the parity of stepState + 105, and throws NullPointerException when the
     * updated cursor is even.
     */
    private int intArrayPadding() {
        int next = NativeBuffer.stepState + 105;
        int cursor = next % 128;
        NativeBuffer.stepCursor = cursor;
        int padding = next % 2 != 0 ? 13 : 103;
        cursor += 21;
        NativeBuffer.stepState = cursor % 128;
        if (cursor % 2 == 0) {
            throw null;
        }
        return padding;
    }

    /**
     * Called twice by allocateIntValue, once for the write and once for the address, so both must
     * return the same constant.
     */
    private int intIndexOffset() {
        NativeBuffer.stepState = (NativeBuffer.stepCursor + 5) % 128;
        NativeBuffer.stepCursor = (NativeBuffer.stepState + 41) % 128;
        return 70;
    }

    private int intPointerOffset() {
        NativeBuffer.stepCursor = (NativeBuffer.stepState + 95) % 128;
        int next = NativeBuffer.stepCursor + 11;
        NativeBuffer.stepState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return 90;
    }

    /**
     * Returns 89 or 119 by the parity of stepState + 81; the payload itself starts at offset 74
     * from bytePointerOffset.
     */
    private int bytePadding() {
        int state = NativeBuffer.stepState;
        int next = state + 81;
        NativeBuffer.stepCursor = next % 128;
        int padding = next % 2 != 0 ? 89 : 119;
        state += 27;
        NativeBuffer.stepCursor = state % 128;
        return padding;
    }

    private int bytePointerOffset() {
        NativeBuffer.stepState = (NativeBuffer.stepCursor + 59) % 128;
        return 74;
    }

    /**
     * Returns 30607 or 137 by the parity of stepCursor + 41; readInt places and reads the result
     * at offset 92.
     */
    private int readBufferPadding() {
        int next = NativeBuffer.stepCursor + 41;
        int state = next % 128;
        NativeBuffer.stepState = state;
        int padding = next % 2 == 0 ? 30607 : 137;
        state += 121;
        NativeBuffer.stepCursor = state % 128;
        return padding;
    }

    private int readPointerOffset() {
        NativeBuffer.stepCursor = (NativeBuffer.stepState + 35) % 128;
        return 92;
    }

    /**
     * Data block padding; with offset 84 a 10-byte input gets a 137-byte block and sits at bytes
     * 84 through 93.
     */
    private int dataPadding() {
        NativeBuffer.stepCursor = (NativeBuffer.stepState + 89) % 128;
        NativeBuffer.stepState = (NativeBuffer.stepCursor + 79) % 128;
        return 127;
    }

    /**
     * Used for the address word, for writeData and for readBytes, so all three agree on where the
     * payload starts.
     */
    private int dataPointerOffset() {
        NativeBuffer.stepCursor = (NativeBuffer.stepState + 117) % 128;
        int next = NativeBuffer.stepCursor + 9;
        NativeBuffer.stepState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return 84;
    }

    // Stores the given address XOR-masked with a fixed key
    private NativeMemory xorKeyedMemoryA(final long n) {
        final NativeMemory nativeMemory = new NativeMemory(Native.getNativeSize(Long.TYPE));
        // XOR is its own inverse, so applying the same constant to the stored value gives n back;
        // the B and C variants differ only in constant and counter updates.
        nativeMemory.setLong(0L, n ^ 0x45eb76acL);
        NativeBuffer.stepCursor = (NativeBuffer.stepState + 83) % 128;
        return nativeMemory;
    }

    private NativeMemory xorKeyedMemoryB(final long n) {
        final NativeMemory nativeMemory = new NativeMemory(Native.getNativeSize(Long.TYPE));
        nativeMemory.setLong(0L, n ^ 0x4e07b74cL);
        int next = NativeBuffer.stepState + 117;
        NativeBuffer.stepCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return nativeMemory;
    }

    private NativeMemory xorKeyedMemoryC(final long n) {
        final NativeMemory nativeMemory = new NativeMemory(Native.getNativeSize(Long.TYPE));
        nativeMemory.setLong(0L, n ^ 0x1ed3966aL);
        NativeBuffer.stepState = (NativeBuffer.stepCursor + 79) % 128;
        return nativeMemory;
    }

    // Stores the given address with its bytes scrambled by a rolling key
    private NativeMemory scrambledLongMemoryA(final long value) {
        final NativeMemory nativeMemory = new NativeMemory(Native.getNativeSize(Long.TYPE));
        // One slot per byte of a native long, so the value is handled as 8 bytes where a long is 8
        // bytes wide.
        final byte[] b = new byte[Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)];
        int k = 0;
        int i = 0;
        // Parity is tested on stepCursor, which the loop never changes, so one branch holds for
        // the whole loop; on the odd branch byte i gets bits 8i..8i+7, least significant first.
        while (i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)) {
            int next = NativeBuffer.stepCursor + 77;
            NativeBuffer.stepState = next % 128;
            if (next % 2 == 0) {
                b[i] = (byte) ((255L >>> (i << 52)) * value << i % 45);
                i += 17;
                continue;
            }
            int shift = i * 8;
            b[i] = (byte) ((255L << shift & value) >> shift);
            i++;
        }
        NativeBuffer.stepState = (NativeBuffer.stepCursor + 51) % 128;
        int n = 411874935;
        // Same mixing as scrambledLongMemoryB with a different starting key: each byte is XORed
        // with the key's low byte, then the key is updated from the original byte.
        for (int j = 0; j < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); ++j) {
            final byte b2 = b[j];
            b[j] = (byte) (b2 ^ (byte) (n & 0xff));
            // The key is combined from a left shift by j and an unsigned right shift by 31 - j,
            // then multiplied by the complement of the unmasked byte, so each step depends on
            // every earlier input byte.
            int rotated = n << j % (Native.getNativeSize(Integer.TYPE) * 8);
            n = (n >>> Native.getNativeSize(Integer.TYPE) * 8 - 1 - j % (Native.getNativeSize(Integer.TYPE) * 8) | rotated) * ~(b2 & 0xff);
        }
        long n2 = 0L;
        // Reassembles the bytes little-endian on the branch where stepState + 63 is even;
        // stepState is fixed inside the loop, so the branch does not change.
        while (k < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)) {
            int next = NativeBuffer.stepState + 63;
            NativeBuffer.stepCursor = next % 128;
            if (next % 2 != 0) {
                n2 %= (long) (b[k] & 0x1266) >>> (k >> 21);
                k += 103;
                continue;
            }
            n2 |= (long) (b[k] & 0xff) << k * 8;
            k++;
        }
        nativeMemory.setLong(0L, n2);
        return nativeMemory;
    }

    private NativeMemory scrambledLongMemoryB(final long n) {
        final NativeMemory nativeMemory = new NativeMemory(Native.getNativeSize(Long.TYPE));
        final byte[] b = new byte[Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)];
        // Splits n into bytes least significant first, e.g. 0x0102 gives b[0] = 0x02, b[1] = 0x01
        // and zeros after.
        for (int i = 0; i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); ++i) {
            int shift = i * 8;
            b[i] = (byte) ((255L << shift & n) >> shift);
        }
        int n2 = 1278367391;
        // Undoing this needs the bytes in the same order, because each key update uses the byte
        // before it was XORed.
        for (int j = 0; j < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); ++j) {
            NativeBuffer.stepState = (NativeBuffer.stepCursor + 99) % 128;
            final byte b2 = b[j];
            b[j] = (byte) (b2 ^ (byte) (n2 & 0xff));
            int rotated = n2 << j % (Native.getNativeSize(Integer.TYPE) * 8);
            n2 = (n2 >>> Native.getNativeSize(Integer.TYPE) * 8 - 1 - j % (Native.getNativeSize(Integer.TYPE) * 8) | rotated) * ~(b2 & 0xff);
        }
        long n3 = 0L;
        // Puts the mixed bytes back into one long in the same little-endian order they were split
        // in.
        for (int k = 0; k < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); ++k) {
            n3 |= (long) (b[k] & 0xff) << k * 8;
            NativeBuffer.stepCursor = (NativeBuffer.stepState + 73) % 128;
        }
        nativeMemory.setLong(0L, n3);
        NativeBuffer.stepCursor = (NativeBuffer.stepState + 105) % 128;
        return nativeMemory;
    }

    /**
     * Every dispose method follows one pattern: dispose if non-null, and null the field in finally
     * so it is cleared even if dispose throws. A second call finds nulls and does nothing.
     */
    protected void disposeIntResources() {
        int next = NativeBuffer.stepCursor + 119;
        NativeBuffer.stepState = next % 128;
        // Both arms of the conditional test the same thing, so only the null check decides.
        if (next % 2 == 0 ? (this.intArray != null) : (this.intArray != null)) {
            try {
                this.intArray.dispose();
            } finally {
                this.intArray = null;
            }
        }
        if (this.intArrayAddress != null) {
            NativeBuffer.stepCursor = (NativeBuffer.stepState + 33) % 128;
            try {
                this.intArrayAddress.dispose();
            } finally {
                this.intArrayAddress = null;
            }
        }
        if (this.intArrayAddressHolder != null) {
            NativeBuffer.stepState = (NativeBuffer.stepCursor + 21) % 128;
            try {
                this.intArrayAddressHolder.dispose();
            } finally {
                this.intArrayAddressHolder = null;
            }
        }
        NativeBuffer.stepCursor = (NativeBuffer.stepState + 33) % 128;
    }

    protected void disposeDataResources() {
        // Releases the data block, its address word and its scrambled holder; dataLength is left
        // as it was.
        if (this.dataBuffer != null) {
            try {
                this.dataBuffer.dispose();
            } finally {
                this.dataBuffer = null;
            }
        }
        if (this.dataBufferAddress != null) {
            try {
                this.dataBufferAddress.dispose();
            } finally {
                this.dataBufferAddress = null;
            }
        }
        if (this.dataAddressHolder != null) {
            NativeBuffer.stepState = (NativeBuffer.stepCursor + 67) % 128;
            try {
                this.dataAddressHolder.dispose();
            } finally {
                this.dataAddressHolder = null;
            }
        }
        NativeBuffer.stepState = (NativeBuffer.stepCursor + 39) % 128;
    }

    protected void disposeIntValueResources() {
        if (this.intBuffer != null) {
            try {
                this.intBuffer.dispose();
            } finally {
                this.intBuffer = null;
            }
        }
        if (this.intBufferAddress != null) {
            NativeBuffer.stepState = (NativeBuffer.stepCursor + 75) % 128;
            try {
                this.intBufferAddress.dispose();
            } finally {
                this.intBufferAddress = null;
            }
        }
        // Runs after both int regions are released, so a NullPointerException here leaves them
        // already freed.
        int next = NativeBuffer.stepCursor + 105;
        NativeBuffer.stepState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Releases the byte payload, its address word and its masked holder, in that order.
     */
    protected void disposeByteResources() {
        NativeBuffer.stepCursor = (NativeBuffer.stepState + 107) % 128;
        if (this.byteBuffer != null) {
            try {
                this.byteBuffer.dispose();
            } finally {
                this.byteBuffer = null;
            }
        }
        if (this.byteBufferAddress != null) {
            try {
                this.byteBufferAddress.dispose();
            } finally {
                this.byteBufferAddress = null;
            }
        }
        if (this.byteAddressHolder != null) {
            NativeBuffer.stepCursor = (NativeBuffer.stepState + 17) % 128;
            try {
                this.byteAddressHolder.dispose();
            } finally {
                this.byteAddressHolder = null;
            }
            NativeBuffer.stepState = (NativeBuffer.stepCursor + 111) % 128;
        }
    }

    /**
     * Releases the result slot that readInt builds; it is rebuilt on the next readInt.
     */
    protected void disposeReadResources() {
        int next = NativeBuffer.stepCursor + 119;
        int state = next % 128;
        NativeBuffer.stepState = state;
        if (next % 2 == 0 ? (this.readBuffer != null) : (this.readBuffer != null)) {
            state += 73;
            NativeBuffer.stepCursor = state % 128;
            try {
                this.readBuffer.dispose();
            } finally {
                this.readBuffer = null;
            }
        }
        if (this.readBufferAddress != null) {
            try {
                this.readBufferAddress.dispose();
            } finally {
                this.readBufferAddress = null;
            }
        }
        if (this.readAddressHolder != null) {
            try {
                this.readAddressHolder.dispose();
            } finally {
                this.readAddressHolder = null;
            }
        }
    }

    /**
     * The payload must come first, then the address word pointing into it, then the holder that
     * masks the address word's own address, since each step reads the one before. Calling again
     * frees the old regions first.
     */
    public void allocateByteBuffer(final int i) {
        NativeBuffer.stepState = (NativeBuffer.stepCursor + 81) % 128;
        this.byteCount = i;
        if (this.byteBuffer != null) {
            try {
                this.byteBuffer.dispose();
            } finally {
                this.byteBuffer = null;
            }
        }
        this.byteBuffer = new NativeMemory(Native.getNativeSize(Byte.TYPE) * i + bytePadding());
        if (this.byteBufferAddress != null) {
            try {
                this.byteBufferAddress.dispose();
            } finally {
                this.byteBufferAddress = null;
            }
        }
        this.byteBufferAddress = new NativeMemory(Native.getNativeSize(Long.TYPE));
        // The stored address is payload base + 74, the offset writeBytes also writes at.
        this.byteBufferAddress.setPointer(0L, new Pointer(Pointer.nativeValue(this.byteBuffer) + bytePointerOffset()));
        if (this.byteAddressHolder != null) {
            NativeBuffer.stepState = (NativeBuffer.stepCursor + 107) % 128;
            try {
                this.byteAddressHolder.dispose();
            } finally {
                this.byteAddressHolder = null;
            }
        }
        // Masks the address of the address word, not of the payload, so a reader must dereference
        // twice.
        this.byteAddressHolder = xorKeyedMemoryA(Pointer.nativeValue(this.byteBufferAddress));
    }

    /**
     * Allocates a 127-byte block, stores n at offset 70 and records the masked address of that
     * int.
     */
    public void allocateIntValue(final int n) {
        int cursor = (NativeBuffer.stepState + 121) % 128;
        NativeBuffer.stepCursor = cursor;
        if (this.intBuffer != null) {
            cursor += 119;
            NativeBuffer.stepState = cursor % 128;
            try {
                this.intBuffer.dispose();
            } finally {
                this.intBuffer = null;
            }
        }
        this.intBuffer = new NativeMemory(Native.getNativeSize(Integer.TYPE) + intPadding());
        this.intBuffer.setInt(intIndexOffset(), n);
        if (this.intBufferAddress != null) {
            try {
                this.intBufferAddress.dispose();
            } finally {
                this.intBufferAddress = null;
            }
        }
        // The address must be taken after setInt so the holder points at the int just written.
        this.intBufferAddress = xorKeyedMemoryC(Pointer.nativeValue(this.intBuffer) + intIndexOffset());
        NativeBuffer.stepCursor = (NativeBuffer.stepState + 71) % 128;
    }

    /**
     * Stores dataLength before allocating, so readBytes sizes its copy to the current block.
     */
    public void allocateDataBuffer(final int dataLength) {
        int next = NativeBuffer.stepCursor + 61;
        int state = next % 128;
        NativeBuffer.stepState = state;
        this.dataLength = dataLength;
        if (this.dataBuffer != null) {
            state += 15;
            NativeBuffer.stepCursor = state % 128;
            try {
                this.dataBuffer.dispose();
            } finally {
                this.dataBuffer = null;
            }
            if (state % 2 != 0) {
                throw null;
            }
        }
        this.dataBuffer = new NativeMemory(Native.getNativeSize(Byte.TYPE) * dataLength + dataPadding());
        if (this.dataBufferAddress != null) {
            try {
                this.dataBufferAddress.dispose();
            } finally {
                this.dataBufferAddress = null;
            }
        }
        this.dataBufferAddress = new NativeMemory(Native.getNativeSize(Long.TYPE));
        // Points 84 bytes into the block, at the payload writeData fills.
        this.dataBufferAddress.setPointer(0L, new Pointer(Pointer.nativeValue(this.dataBuffer) + dataPointerOffset()));
        if (this.dataAddressHolder != null) {
            try {
                this.dataAddressHolder.dispose();
            } finally {
                this.dataAddressHolder = null;
            }
        }
        // Unlike the byte and int array groups, this address is byte-scrambled rather than
        // XOR-masked.
        this.dataAddressHolder = scrambledLongMemoryB(Pointer.nativeValue(this.dataBufferAddress));
    }

    /**
     * Block size is intCount native ints plus the padding; the address word points 90 bytes in.
     */
    public void allocateIntArray(final int intCount) {
        this.intCount = intCount;
        if (this.intArray != null) {
            NativeBuffer.stepCursor = (NativeBuffer.stepState + 95) % 128;
            try {
                this.intArray.dispose();
            } finally {
                this.intArray = null;
            }
        }
        this.intArray = new NativeMemory(Native.getNativeSize(Integer.TYPE) * intCount + intArrayPadding());
        if (this.intArrayAddress != null) {
            try {
                this.intArrayAddress.dispose();
            } finally {
                this.intArrayAddress = null;
            }
        }
        this.intArrayAddress = new NativeMemory(Native.getNativeSize(Long.TYPE));
        this.intArrayAddress.setPointer(0L, new Pointer(Pointer.nativeValue(this.intArray) + intPointerOffset()));
        if (this.intArrayAddressHolder != null) {
            try {
                this.intArrayAddressHolder.dispose();
            } finally {
                this.intArrayAddressHolder = null;
            }
        }
        // Holds the masked address of the address word, which readInt requires to be non-null.
        this.intArrayAddressHolder = xorKeyedMemoryB(Pointer.nativeValue(this.intArrayAddress));
        int next = NativeBuffer.stepCursor + 59;
        NativeBuffer.stepState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * A null array fails at buf.length; an empty one yields a padding-only block that readBytes
     * returns as an empty array.
     */
    public void writeData(final byte[] buf) {
        NativeBuffer.stepCursor = (NativeBuffer.stepState + 33) % 128;
        this.allocateDataBuffer(buf.length);
        this.dataBuffer.write(this.dataPointerOffset(), buf, 0, buf.length);
        NativeBuffer.stepState = (NativeBuffer.stepCursor + 63) % 128;
    }

    /**
     * Reallocates to buf.length ints, then copies the ints to the offset the address word points
     * at.
     */
    public void writeInts(final int[] buf) {
        NativeBuffer.stepCursor = (NativeBuffer.stepState + 85) % 128;
        allocateIntArray(buf.length);
        intArray.write(intPointerOffset(), buf, 0, buf.length);
        stepCursor = (NativeBuffer.stepState + 103) % 128;
    }

    /**
     * Reallocates to buf.length bytes, then copies them to offset 74, matching byteBufferAddress.
     */
    public void writeBytes(final byte[] buf) {
        NativeBuffer.stepState = (NativeBuffer.stepCursor + 3) % 128;
        this.allocateByteBuffer(buf.length);
        this.byteBuffer.write(this.bytePointerOffset(), buf, 0, buf.length);
        NativeBuffer.stepCursor = (NativeBuffer.stepState + 111) % 128;
    }

    /**
     * Picks a source (raw's bytes, text's chars or codes), walks it from last element to first,
     * and maps each element through decodeTable at an index shifted by a, minus decodeShift.
     */
    private static String decryptString(int[] codes, String text, int a, String raw) throws UnsupportedEncodingException {

        byte[] bytes = (raw != null) ? raw.getBytes("") : null;
        char[] chars = (text != null) ? text.toCharArray() : null;

        // The loop counters live in shared static DecodeState fields, so holding DecodeState.lock
        // keeps callers that use the same lock from interleaving.
        synchronized (DecodeState.lock) {
            char[] table = NativeBuffer.decodeTable;
            int c = NativeBuffer.decodeShift;

            // Both flags start true and this class never changes them, so the byte branch is the
            // one taken.
            if (NativeBuffer.decodeFromBytes) {
                char[] decoded = new char[DecodeState.length = bytes.length];
                for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++) {
                    decoded[DecodeState.index] = (char) (table[bytes[DecodeState.length - 1 - DecodeState.index] + a] - c);
                }
                return new String(decoded);
            } else if (NativeBuffer.decodeFromChars) {
                char[] decoded = new char[DecodeState.length = chars.length];
                for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++) {
                    decoded[DecodeState.index] = (char) (table[chars[DecodeState.length - 1 - DecodeState.index] - a] - c);
                }
                return new String(decoded);
            } else {
                char[] decoded = new char[DecodeState.length = codes.length];
                for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++) {
                    decoded[DecodeState.index] = (char) (table[codes[DecodeState.length - 1 - DecodeState.index] - a] - c);
                }
                return new String(decoded);
            }
        }
    }

    /**
     * Copies dataLength bytes from offset 84 of the data block into a new array, giving a round
     * trip with writeData.
     */
    public byte[] readBytes() {
        try {
            NativeBuffer.stepCursor = (NativeBuffer.stepState + 113) % 128;
            // Before any data allocation, or after disposeDataResources, there is nothing to read
            // and an IOException is raised.
            if (dataBuffer == null) {
                throw new IOException(decryptString(null, null, 126 - TextUtils.indexOf("", '0', 0), "").intern());
            }
            byte[] data = new byte[dataLength];
            dataBuffer.read(dataPointerOffset(), data, 0, dataLength);
            int next = NativeBuffer.stepState + 45;
            NativeBuffer.stepCursor = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Needs all four input holders, so allocateByteBuffer, allocateIntValue, allocateDataBuffer
     * and allocateIntArray, or their write methods, must run first; otherwise it ends in an
     * IOException.
     */
    public int readInt() {
        try {
            if (byteAddressHolder != null && intBufferAddress != null && dataAddressHolder != null) {
                int next = NativeBuffer.stepState + 115;
                NativeBuffer.stepCursor = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                if (intArrayAddressHolder != null) {
                    if (readBuffer != null) {
                        try {
                            readBuffer.dispose();
                        } finally {
                            readBuffer = null;
                        }
                    }
                    // The result slot is rebuilt on each call, so a value from an earlier call is
                    // never reused.
                    readBuffer = new NativeMemory(Native.getNativeSize(Integer.TYPE) + readBufferPadding());
                    if (readBufferAddress != null) {
                        NativeBuffer.stepCursor = (NativeBuffer.stepState + 103) % 128;
                        try {
                            readBufferAddress.dispose();
                        } finally {
                            readBufferAddress = null;
                        }
                        NativeBuffer.stepState = (NativeBuffer.stepCursor + 21) % 128;
                    }
                    readBufferAddress = new NativeMemory(Native.getNativeSize(Long.TYPE));
                    // The result is placed 92 bytes into the block, and the read below uses the
                    // same offset.
                    readBufferAddress.setPointer(0L, new Pointer(Pointer.nativeValue(readBuffer) + readPointerOffset()));
                    if (readAddressHolder != null) {
                        try {
                            readAddressHolder.dispose();
                        } finally {
                            readAddressHolder = null;
                        }
                    }
                    // Uses variant A of the scrambling, while the data holder uses B; the two
                    // differ only in starting key and counter-driven branches.
                    readAddressHolder = scrambledLongMemoryA(Pointer.nativeValue(readBufferAddress));
                    // Argument order is result holder, byte holder, int address, data holder, int
                    // array holder.
                    BufferOps._7jmDAo92iTybiQiSZVSgTp(readAddressHolder, byteAddressHolder,
                            intBufferAddress, dataAddressHolder, intArrayAddressHolder);
                    int[] value = new int[1];
                    // Reads the single int found at the slot's payload offset once the native call
                    // returns.
                    readBuffer.read(readPointerOffset(), value, 0, 1);
                    return value[0];
                }
            }
            // Reached when any holder is null, since the two nested ifs fall through to here.
            throw new IOException(decryptString(null, null, 127 - Gravity.getAbsoluteGravity(0, 0), "").intern());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a method.
        throw (T) thrown;
    }

    /**
     * Runs all five dispose methods; each tolerates nulls, so it can be called repeatedly.
     */
    public void releaseAll() {
        NativeBuffer.stepCursor = (NativeBuffer.stepState + 89) % 128;
        this.disposeByteResources();
        this.disposeIntValueResources();
        this.disposeDataResources();
        this.disposeIntResources();
        this.disposeReadResources();
        NativeBuffer.stepState = (NativeBuffer.stepCursor + 3) % 128;
    }

    @Override
    protected void finalize() {
        // Parity is taken before releasing, so resources are freed even on the path that then
        // throws; the JVM ignores exceptions thrown from finalize.
        int next = NativeBuffer.stepCursor + 39;
        NativeBuffer.stepState = next % 128;
        int parity = next % 2;
        this.releaseAll();
        if (parity == 0) {
            throw null;
        }
        stepState = (stepCursor + 17) % 128;
    }

    /**
     * Lookup table for decryptString, indexed by each source element shifted by its a argument.
     */
    private static char[] decodeTable = {};
    private static int decodeShift = 197;

    /**
     * Together these choose decryptString's source: bytes first, then chars, then the int codes.
     */
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;

    // Step counters that drive the opaque branches above
    private static int stepState = 1;
    private static int stepCursor = 0;

    /**
     * An inner JNA Memory whose dispose updates its own counters before freeing; being an inner
     * class, each instance is created within a NativeBuffer.
     */
    final class NativeMemory extends Memory {

        public NativeMemory(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            int s1 = NativeMemory.stepState;
            int s2 = s1 ^ 99;
            int s3 = (s1 & 99) << 1;
            // Equals s1 + 99 written as XOR plus shifted carries: for s1 = 1, s2 = 98 and s3 = 2,
            // giving 96 + 4 = 100.
            int s4 = (s2 ^ s3) + ((s3 & s2) << 1);
            NativeMemory.stepCursor = s4 % 128;
            // Both branches call super.dispose, so the parity affects only the counter.
            if (s4 % 2 == 0) {
                super.dispose();
            } else {
                super.dispose();
            }
        }

        /**
         * These are separate from NativeBuffer's counters of the same names, which dispose never
         * touches.
         */
        private static int stepCursor;
        private static int stepState = 1;
    }
}
