/*
 * Keeps native memory for two byte arrays, one int and an int array, passes encoded addresses of
 * them to BufferOps.BufferHandle, and reads back one int. The byte, data and int[] inputs each use
 * a three-block chain: a padded block with the values at an offset, a long-sized block holding the
 * address of that offset, and a block holding that pointer block's own address after an encodeLong
 * step. The single int gets only an XOR-encoded address of its value. readResult needs all four
 * inputs set, builds the result chain the same way and reads the int at offset 102. Two static
 * counters, kept between 0 and 127, are stepped on most calls; their parity picks offsets and
 * paddings and sometimes throws a NullPointerException.
 */
package util.memory.buffers;

import android.graphics.Color;
import android.view.View;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

import util.memory.cipher.CipherState;

/**
 * Manages native memory buffers using JNA.
 * Provides allocation, writing, reading, and cleanup for int, int[] and byte[] data,
 * each stored together with an encoded pointer to it.
 */
public final class NativeBuffers {

    /**
     * Native memory block used for all buffers of this class.
     */
    final class NativeBlock extends Memory {
        /**
         * dispose rewrites disposeMarker from markerSeed; each value is reduced modulo 0x80, so it
         * stays between 0 and 127.
         */
        private static int disposeMarker;
        private static int markerSeed = 1;

        public NativeBlock(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            // A marker is computed both before and after JNA frees the native memory.
            int seed = markerSeed;
            disposeMarker = ((seed & 0x5A) + (seed | 0x5A) - 1) % 0x80;
            super.dispose();
            int seedAfter = markerSeed;
            disposeMarker = ((seedAfter ^ 0x39) + ((seedAfter & 0x39) << 1)) % 0x80;
        }
    }

    private int bLength = 0;
    /**
     * Byte input chain: byteBuffer holds the bytes at byteBufferOffset, bytePointer holds that
     * address, and encodedBytePointer holds bytePointer's own address after encodeLongV3.
     */
    private NativeBlock byteBuffer = null;
    private NativeBlock bytePointer = null;
    private NativeBlock encodedBytePointer = null;
    /**
     * Single int input: intBuffer holds the value; intBufferPointer holds the XOR-encoded address
     * of that value directly, with no pointer block in between.
     */
    private NativeBlock intBuffer = null;
    private NativeBlock intBufferPointer = null;
    /**
     * Data input uses the same three-block chain, encoded with encodeLongV1; readData copies back
     * dataLength bytes.
     */
    private int dataLength = 0;
    private NativeBlock dataBuffer = null;
    private NativeBlock dataPointer = null;
    private NativeBlock dataEncoded = null;
    /**
     * int[] input uses the same chain, encoded with encodeLongV2; intCount is the element count
     * last allocated.
     */
    private int intCount = 0;
    private NativeBlock intArray = null;
    private NativeBlock intArrayPointer = null;
    private NativeBlock intArrayEncoded = null;
    /**
     * Output chain, rebuilt by each readResult and encoded with encodeLongXor1.
     */
    private NativeBlock resultBuffer = null;
    private NativeBlock resultPointer = null;
    private NativeBlock resultEncoded = null;

    /**
     * decodeString mixes this mask into every character; only the low 16 bits survive the cast to
     * char.
     */
    private static long xorKey = 5433306575763678026L;
    // Counters stepped on most calls; some parities end in a NullPointerException
    private static int seed30AndOr;
    private static int seed30TimesTwo = 1;

    /**
     * Either returns 135 or throws. For example, with seed30AndOr at 0, next is 27, which is odd,
     * so 135 is returned and seed30TimesTwo becomes 27. An even next throws a NullPointerException
     * instead.
     */
    private int intArrayPadding() {
        int next = seed30AndOr + 27;
        seed30TimesTwo = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return 135;
    }

    /**
     * Returns padding to be added to allocated int buffer
     */
    private int intBufferPadding() {
        // Even parity gives 26347 extra bytes and odd gives 153; both leave room past
        // intBufferOffset, at most 100, for the four-byte int.
        int next = seed30AndOr + 19;
        seed30TimesTwo = next % 128;
        return next % 2 == 0 ? 26347 : 153;
    }

    /**
     * Internal pointer offset for int[] memory block
     */
    private int intArrayIndex() {
        // Example: seed30TimesTwo 27 gives next 98, which is even, so the offset is 88;
        // seed30AndOr becomes 98 and seed30TimesTwo becomes (98+33)%128 = 3. Both counters move,
        // so successive calls can return 88 or 125; the 135-byte padding covers either.
        int next = seed30TimesTwo + 71;
        int counter = next % 128;
        seed30AndOr = counter;
        int offset = next % 2 != 0 ? 125 : 88;
        counter += 33;
        seed30TimesTwo = counter % 128;
        return offset;
    }

    /**
     * Offset for the resultBuffer pointer
     */
    private int resultOffset() {
        // Always returns 102 and only advances the counters, so the pointer set in readResult and
        // the later read use the same offset.
        seed30TimesTwo = ((seed30AndOr = (seed30TimesTwo + 113) % 128) + 105) % 128;
        return 102;
    }

    /**
     * Padding size added to resultBuffer
     */
    private int resultPadding() {
        int next = seed30TimesTwo + 1;
        seed30AndOr = next % 128;
        // Odd parity pads 12154 bytes and even pads 151; even 4+151 = 155 covers offset 102 plus
        // the four-byte int.
        return next % 2 != 0 ? 12154 : 151;
    }

    /**
     * Padding added to dataBuffer
     */
    private int dataPadding() {
        int next = seed30TimesTwo + 35;
        int counter = next % 128;
        seed30AndOr = counter;
        int padding = next % 2 != 0 ? 91 : 111;
        counter += 123;
        seed30TimesTwo = counter % 128;
        // counter is next%128 plus the odd 123, so counter is even exactly when next is odd. The
        // 91 branch therefore always throws, and any returned padding is 111. Example:
        // seed30TimesTwo 0 gives next 35, padding 91, counter 158, which is even, so a
        // NullPointerException is thrown.
        if (counter % 2 == 0) {
            throw null;
        }
        return padding;
    }

    /**
     * Common offset into dataBuffer for read/write
     */
    private int dataOffset() {
        // Returns 67 for odd and 68 for even. Only seed30AndOr is written, so repeated calls agree
        // until something changes seed30TimesTwo. Both offsets fit inside the 111-byte padding.
        int next = seed30TimesTwo + 51;
        seed30AndOr = next % 128;
        return next % 2 != 0 ? 67 : 68;
    }

    /**
     * Splits v into bytes, lowest first, XORs each with the low byte of a running word A that
     * starts at a fixed seed, then packs the bytes back. A is updated from the original byte, so
     * each output byte depends on every earlier input byte.
     */
    private NativeBlock encodeLongV1(long v) {
        NativeBlock eb = new NativeBlock(Native.getNativeSize(long.class));
        byte[] b = new byte[Native.getNativeSize(long.class)/Native.getNativeSize(byte.class)];
        seed30TimesTwo = (seed30AndOr + 101) % 128;
        for (int i = 0; i < Native.getNativeSize(long.class)/Native.getNativeSize(byte.class); i++, seed30TimesTwo = (seed30AndOr + 9) % 128) {
            // Byte i is bits 8i to 8i+7 of v; for v = 0x0102, byte 0 is 0x02 and byte 1 is 0x01.
            b[i] = (byte)((v & (0xFFL << (8 * i))) >> (8 * i));
        }
        int A = 682528411;
        for(int i = 0; i < Native.getNativeSize(long.class)/Native.getNativeSize(byte.class); i++){
            seed30AndOr = (seed30TimesTwo + 123) % 128;
            byte t = b[i];

            b[i] ^= (byte) (A & 0xFF);
            int rotatedLeft = A << i % (8 * Native.getNativeSize(int.class));
            // Combines A shifted left by i with A shifted right by 31 − i, then multiplies by ~t,
            // where t is the byte before the XOR.
            A = (A >>> 8 * Native.getNativeSize(int.class) - 1 - i % (8 * Native.getNativeSize(int.class)) | rotatedLeft) * ~(t & 0xff);
        }
        long out = 0L;
        for (int i = 0; i < Native.getNativeSize(long.class)/Native.getNativeSize(byte.class); i++) {
            seed30TimesTwo = (seed30AndOr + 93) % 128;
            out |= ((long)b[i] & 0xFF) << (8 * i);
        }
        // The caller receives a new long-sized block and owns it; the release methods dispose it.
        eb.setLong(0L, out);
        return eb;
    }
    /**
     * Mixes bytes the same way as encodeLongV1, but A starts from a different seed.
     */
    private NativeBlock encodeLongV2(long v) {
        NativeBlock eb = new NativeBlock(Native.getNativeSize(long.class));
        byte[] b = new byte[Native.getNativeSize(long.class)/Native.getNativeSize(byte.class)];
        for (int i = 0; i < Native.getNativeSize(long.class)/Native.getNativeSize(byte.class); i++, seed30TimesTwo = (seed30AndOr + 103) % 128) {
            b[i] = (byte)((v & (0xFFL << (8 * i))) >> (8 * i));
        }
        int A = 1057019057;
        for(int i = 0; i < Native.getNativeSize(long.class)/Native.getNativeSize(byte.class); i++){
            byte t = b[i];
            b[i] ^= (byte) (A & 0xFF);
            int rotatedLeft = A << i % (8 * Native.getNativeSize(int.class));
            A = (A >>> 8 * Native.getNativeSize(int.class) - 1 - i % (8 * Native.getNativeSize(int.class)) | rotatedLeft) * ~(t & 0xff);
        }
        long out = 0L;
        int i = 0;
        // seed30TimesTwo is not written inside this loop, so next has the same parity on every
        // pass. Even parity packs all bytes back, lowest first. Odd parity takes the other branch,
        // where i += 57 ends the loop after one pass.
        while (i < Native.getNativeSize(long.class)/Native.getNativeSize(byte.class)) {
            int next = seed30TimesTwo + 121;
            seed30AndOr = next % 128;
            if (next % 2 != 0) {
                out *= ((long)(b[i]|0x41dc)) >> (i - 61);
                i = i + 57;
                continue;
            }
            out |= (((long)b[i] & 0xFF) << (8 * i)) ;
            i++;
        }
        eb.setLong(0L, out);
        return eb;
    }

    /**
     * Each char is XORed with key times its index and with xorKey. The key and loop index live in
     * CipherState's shared static fields, so the whole pass holds CipherState.lock to stop
     * concurrent callers from overwriting them.
     */
    private static String decodeString(String s, int k) {
        char[] buf = s != null ? s.toCharArray() : null;
        synchronized (CipherState.lock) {
            CipherState.key = k;
            char[] out = new char[buf.length];
            for (CipherState.index = 0; CipherState.index < buf.length; CipherState.index++) {
                out[CipherState.index] = (char)((buf[CipherState.index]) ^ (CipherState.key * CipherState.index) ^ xorKey);
            }
            return new String(out);
        }
    }
    private NativeBlock encodeLongXor1(long v) {
        NativeBlock eb = new NativeBlock(Native.getNativeSize(long.class));
        // The constant is a positive int, so only the low 32 bits of v are flipped; XORing again
        // with the same constant restores v.
        eb.setLong(0L, v ^ (long)0x56d3b79c);
        seed30TimesTwo = (seed30AndOr + 33) % 128;
        return eb;
    }
    private NativeBlock encodeLongXor2(long v) {
        NativeBlock eb = new NativeBlock(Native.getNativeSize(long.class));
        // Like encodeLongXor1 with another positive constant, so it also touches only the low 32
        // bits.
        eb.setLong(0L, v ^ (long)0x249bccc7);
        seed30AndOr = (seed30TimesTwo + 5) % 128;
        return eb;
    }
    private NativeBlock encodeLongV3(long v) {
        NativeBlock eb = new NativeBlock(Native.getNativeSize(long.class));
        byte[] b = new byte[Native.getNativeSize(long.class)/Native.getNativeSize(byte.class)];
        int j = 0;
        // seed30AndOr stays fixed through this loop, so one parity applies to every byte. Odd
        // parity unpacks all bytes; even parity takes the other branch, where j += 97 ends the
        // loop after one byte.
        while (j < Native.getNativeSize(long.class)/Native.getNativeSize(byte.class)) {
            int next = seed30AndOr + 123;
            seed30TimesTwo = next % 128;
            if (next % 2 == 0) {
                b[j] = (byte)(((v + (0xFFL >> (j / 55))) << ((j << 101))));
                j = j + 97;
                continue;
            }
            b[j] =(byte)((v & (0xFFL << (8 * j))) >> (8 * j));
            j++;
        }
        int A = 1525053808;
        for(int i = 0; i < Native.getNativeSize(long.class)/Native.getNativeSize(byte.class); i++){
            byte t = b[i];
            b[i] ^= (byte) (A & 0xFF);
            int rotatedLeft = A << i % (8 * Native.getNativeSize(int.class));
            A = (A >>> 8 * Native.getNativeSize(int.class) - 1 - i % (8 * Native.getNativeSize(int.class)) | rotatedLeft) * ~(t & 0xff);
        }
        long out = 0L;
        int i = 0;
        // seed30TimesTwo is fixed here as well. Even next packs all bytes; odd next ends the loop
        // after one pass through i += 52.
        while (i < Native.getNativeSize(long.class)/Native.getNativeSize(byte.class)) {
            int next = seed30TimesTwo + 95;
            seed30AndOr = next % 128;
            if (next % 2 != 0) {
                out %= ((long)(b[i] ^ 0x12a6)) >>> (i << 25);
                i = i + 52;
                continue;
            }
            out |= (((long)b[i] & 0xFF) << (8 * i)) ;
            i++;
        }
        eb.setLong(0L, out);
        return eb;
    }

    /**
     * Always 80, so the address in bytePointer and the write in writeByteBuffer line up; the
     * 121-byte padding covers it.
     */
    private int byteBufferOffset() {
        seed30AndOr = (seed30TimesTwo + 61) % 128;
        return 80;
    }

    private int byteBufferPadding() {
        seed30AndOr = ((seed30TimesTwo = (seed30AndOr + 109) % 128) + 27) % 128;
        return 121;
    }

    /**
     * Returns 100 when seed30TimesTwo+117 is odd and 98 when it is even. Only seed30AndOr changes,
     * so a second call returns the same offset as long as seed30TimesTwo is unchanged.
     */
    private int intBufferOffset() {
        int counter = seed30TimesTwo;
        int next = counter + 117;
        seed30AndOr = next % 128;
        int offset = next % 2 != 0 ? 100 : 98;
        counter += 75;
        seed30AndOr = counter % 128;
        return offset;
    }

    /**
     * Each dispose runs in try with the field nulled in finally, so the field is cleared even if
     * dispose throws. A repeat call finds nulls and only steps the counters. The other release
     * methods follow the same pattern.
     */
    protected void releaseIntArrays() {
        if (intArray != null) {
            try {
                intArray.dispose();
            } finally {
                intArray = null;
            }
            seed30AndOr = (seed30TimesTwo + 35) % 128;
        }
        if (intArrayPointer != null) {
            seed30AndOr = (seed30TimesTwo + 97) % 128;
            try {
                intArrayPointer.dispose();
            } finally {
                intArrayPointer = null;
            }
        }
        if (intArrayEncoded != null) {
            try {
                intArrayEncoded.dispose();
            } finally {
                intArrayEncoded = null;
            }
        }
        seed30TimesTwo = (seed30AndOr + 123) % 128;
    }

    protected void releaseIntBuffer() {
        seed30AndOr = (seed30TimesTwo + 63) % 128;
        if (intBuffer != null) {
            try {
                intBuffer.dispose();
            } finally {
                intBuffer = null;
            }
        }
        if (intBufferPointer != null) {
            try {
                intBufferPointer.dispose();
            } finally {
                intBufferPointer = null;
            }
        }
        seed30TimesTwo = (seed30AndOr + 71) % 128;
    }

    protected void releaseDataBuffers() {
        seed30TimesTwo = (seed30AndOr + 103) % 128;
        if (dataBuffer != null) {
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
        }
        if (dataPointer != null) {
            seed30TimesTwo = (seed30AndOr + 71) % 128;
            try {
                dataPointer.dispose();
            } finally {
                dataPointer = null;
            }
        }
        if (dataEncoded != null) {
            try {
                dataEncoded.dispose();
            } finally {
                dataEncoded = null;
            }
        }
    }

    protected void releaseByteBuffers() {
        if (byteBuffer != null) {
            try {
                byteBuffer.dispose();
            } finally {
                byteBuffer = null;
            }
        }
        if (bytePointer != null) {
            int next = seed30TimesTwo + 61;
            seed30AndOr = next % 128;
            try {
                bytePointer.dispose();
            } finally {
                bytePointer = null;
            }
            // When seed30TimesTwo+61 is odd, a NullPointerException is thrown after bytePointer is
            // freed and cleared, which leaves encodedBytePointer for a later call.
            if (next % 2 != 0) {
                throw null;
            }
        }
        if (encodedBytePointer != null) {
            seed30TimesTwo = (seed30AndOr + 65) % 128;
            try {
                encodedBytePointer.dispose();
            } finally {
                encodedBytePointer = null;
            }
            seed30AndOr = (seed30TimesTwo + 9) % 128;
        }
    }

    protected void releaseResultBuffers() {
        int counter = seed30AndOr;
        seed30TimesTwo = (counter + 123) % 128;
        if (resultBuffer != null) {
            counter += 101;
            seed30TimesTwo = counter % 128;
            try {
                resultBuffer.dispose();
            } finally {
                resultBuffer = null;
            }
        }
        if (resultPointer != null) {
            try {
                resultPointer.dispose();
            } finally {
                resultPointer = null;
            }
        }
        if (resultEncoded != null) {
            try {
                resultEncoded.dispose();
            } finally {
                resultEncoded = null;
            }
        }
        seed30TimesTwo = (seed30AndOr + 109) % 128;
    }


    /**
     * Finalizer to ensure memory release
     */
    @Override
    protected void finalize() {
        // Runs releaseAll when the object is collected. The JVM ignores an exception thrown by a
        // finalizer, including the parity-driven NullPointerException below.
        seed30TimesTwo = (seed30AndOr + 21) % 128;
        releaseAll();
        int next = seed30TimesTwo + 55;
        seed30AndOr = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Allocate and initialize an int[] block
     */
    public void allocateIntArray(int c) {
        // Example: c = 4 gives 4*4+135 = 151 bytes, enough for offset 125 plus 16 bytes.
        // intArrayPadding runs after the old block is freed, so if it throws, intArray is left
        // null.
        intCount = c;
        if (intArray != null)
            try {
                intArray.dispose();
            } finally {
                intArray = null;
            }
        intArray = new NativeBlock(Native.getNativeSize(int.class) * c + intArrayPadding());
        if (intArrayPointer != null) {
            int next = seed30TimesTwo + 11;
            seed30AndOr = next % 128;
            try {
                intArrayPointer.dispose();
            } finally {
                intArrayPointer = null;
            }
            if (next % 2 != 0) {
                throw null;
            }
        }
        intArrayPointer = new NativeBlock(Native.getNativeSize(long.class));
        // intArrayPointer holds the address intArray + intArrayIndex(). intArrayEncoded then holds
        // encodeLongV2 of intArrayPointer's own address, which is the value readResult passes on.
        intArrayPointer.setPointer(0L, new Pointer(Pointer.nativeValue(intArray) + intArrayIndex()));
        if (intArrayEncoded != null) {
            seed30TimesTwo = (seed30AndOr + 107) % 128;
            try {
                intArrayEncoded.dispose();
            } finally {
                intArrayEncoded = null;
            }
            seed30TimesTwo = (seed30AndOr + 29) % 128;
        }
        intArrayEncoded = encodeLongV2(Pointer.nativeValue(intArrayPointer));
    }

    /**
     * Write int[] into native memory
     */
    public void writeInts(int[] data) {
        int next = seed30AndOr + 5;
        seed30TimesTwo = next % 128;
        if (next % 2 == 0) {
            // 0 % intArrayIndex() is 0, because the index is 88 or 125, so this branch writes at
            // the start of the block while still stepping the counters. A null data throws a
            // NullPointerException on data.length.
            allocateIntArray(data.length);
            intArray.write(0 % intArrayIndex(), data, 0, data.length);
        } else {
            allocateIntArray(data.length);
            // The odd branch writes at a freshly computed intArrayIndex() value.
            intArray.write(intArrayIndex(), data, 0, data.length);
        }
        seed30AndOr = (seed30TimesTwo + 83) % 128;

    }

    public void writeData(byte[] arr) {
        seed30TimesTwo = (seed30AndOr + 119) % 128;
        // Rebuilds the data chain for arr.length bytes before copying, so readData later returns
        // exactly arr.length bytes.
        allocateData(arr.length);
        dataBuffer.write(dataOffset(), arr, 0, arr.length);
        seed30TimesTwo = (seed30AndOr + 7) % 128;
    }

    /**
     * Set a single int value in native memory
     */

    public void setIntValue(int v) {
        if (intBuffer != null) {
            seed30TimesTwo = (seed30AndOr + 7) % 128;
            try {
                intBuffer.dispose();
            } finally {
                intBuffer = null;
            }
        }
        // Example: odd padding parity gives 4+153 = 157 bytes, and the int sits at offset 98 or
        // 100.
        intBuffer = new NativeBlock(Native.getNativeSize(int.class) + intBufferPadding());
        intBuffer.setInt(intBufferOffset(), v);
        if (intBufferPointer != null) {
            seed30TimesTwo = (seed30AndOr + 53) % 128;
            try {
                intBufferPointer.dispose();
            } finally {
                intBufferPointer = null;
            }
            seed30TimesTwo = (seed30AndOr + 53) % 128;
        }
        // The offset matches the one used for setInt. The statements between the two calls set
        // seed30TimesTwo to (s+75+53)%128, which equals s, so intBufferOffset sees the same
        // parity.
        intBufferPointer = encodeLongXor2(Pointer.nativeValue(intBuffer) + intBufferOffset());
    }

    public void allocateData(int len) {
        dataLength = len;
        if (dataBuffer != null) {
            seed30AndOr = (seed30TimesTwo + 31) % 128;
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
        }
        // Example: len 10 gives 10+111 = 121 bytes. If dataPadding throws, the old dataBuffer is
        // already freed and the field is null.
        dataBuffer = new NativeBlock(Native.getNativeSize(byte.class) * len + dataPadding());
        if (dataPointer != null) {
            int next = seed30TimesTwo + 9;
            seed30AndOr = next % 128;
            try {
                dataPointer.dispose();
            } finally {
                dataPointer = null;
            }
            if (next % 2 != 0) {
                throw null;
            }
        }
        dataPointer = new NativeBlock(Native.getNativeSize(long.class));
        dataPointer.setPointer(0L, new Pointer(Pointer.nativeValue(dataBuffer) + dataOffset()));
        if (dataEncoded != null) {
            seed30AndOr = (seed30TimesTwo + 91) % 128;
            try {
                dataEncoded.dispose();
            } finally {
                dataEncoded = null;
            }
        }
        // dataEncoded is the encodeLongV1 form of dataPointer's address, not of dataBuffer's.
        dataEncoded = encodeLongV1(Pointer.nativeValue(dataPointer));
    }

    public void writeByteBuffer(byte[] arr) {
        seed30TimesTwo = (seed30AndOr + 13) % 128;
        allocateByteBuffer(arr.length);
        byteBuffer.write(byteBufferOffset(), arr, 0, arr.length);
        // The bytes are already written when this check may throw a NullPointerException, so the
        // buffer stays set even though the call fails.
        int next = seed30TimesTwo + 15;
        seed30AndOr = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Allocate and encode a byte[] buffer
     */
    public void allocateByteBuffer(int len) {
        bLength = len;
        if (byteBuffer != null) {
            try {
                byteBuffer.dispose();
            } finally {
                byteBuffer = null;
            }
            seed30AndOr = (seed30TimesTwo + 119) % 128;
        }
        // Example: len 16 gives 16+121 = 137 bytes, with the data at offset 80.
        byteBuffer = new NativeBlock(Native.getNativeSize(byte.class) * len + byteBufferPadding());
        if (bytePointer != null) {
            seed30AndOr = (seed30TimesTwo + 25) % 128;
            try {
                bytePointer.dispose();
            } finally {
                bytePointer = null;
            }
        }
        bytePointer = new NativeBlock(Native.getNativeSize(long.class));
        bytePointer.setPointer(0L, new Pointer(Pointer.nativeValue(byteBuffer) + byteBufferOffset()));
        if (encodedBytePointer != null) {
            seed30TimesTwo = (seed30AndOr + 27) % 128;
            try {
                encodedBytePointer.dispose();
            } finally {
                encodedBytePointer = null;
            }
        }
        // encodedBytePointer is encodeLongV3 of bytePointer's own address, the value readResult
        // passes on.
        encodedBytePointer = encodeLongV3(Pointer.nativeValue(bytePointer));
    }

    /**
     * Read byte[] data from native memory
     */
    public byte[] readData() throws IOException {
        seed30AndOr = (seed30TimesTwo + 11) % 128;
        // Throws IOException when allocateData never ran or releaseDataBuffers has cleared the
        // buffer; the message comes from decodeString.
        if (dataBuffer == null) {
            throw new IOException(decodeString("", Color.rgb(0, 0, 0) + 16832847).intern());
        }
        byte[] out = new byte[dataLength];
        // Copies dataLength bytes starting at dataOffset(), which is recomputed here from the
        // counters.
        dataBuffer.read(dataOffset(), out, 0, dataLength);
        seed30AndOr = (seed30TimesTwo + 89) % 128;
        return out;
    }

    /**
     * Read the single int that the native call writes into resultBuffer.
     * Requires the byte buffer, int value, data and int[] buffers to be set.
     */
    public int readResult() {
        try {
            int counter = seed30TimesTwo;
            int next = counter + 39;
            seed30AndOr = next % 128;
            // Before anything else, an odd seed30TimesTwo+39 throws a NullPointerException, which
            // the catch passes on unchanged.
            if (next % 2 != 0) {
                throw null;
            }
            // All four encoded input blocks must exist; if any is null, control falls through to
            // the IOException below.
            if (encodedBytePointer != null && intBufferPointer != null) {
                counter += 31;
                int afterFirst = counter % 128;
                seed30AndOr = afterFirst;
                if (dataEncoded != null) {
                    afterFirst += 71;
                    int afterSecond = afterFirst % 128;
                    seed30TimesTwo = afterSecond;
                    if (intArrayEncoded != null) {
                        seed30AndOr = (afterSecond + 9) % 128;
                        afterSecond += 77;
                        seed30AndOr = afterSecond % 128;
                        if (resultBuffer != null) {
                            try {
                                resultBuffer.dispose();
                            } finally {
                                resultBuffer = null;
                            }
                            seed30AndOr = (seed30TimesTwo + 119) % 128;
                        }
                        // Builds the result chain: a block of 4+151 or 4+12154 bytes, a pointer
                        // block holding the address at offset 102, and encodeLongXor1 of that
                        // pointer block's address.
                        resultBuffer = new NativeBlock(Native.getNativeSize(int.class) + resultPadding());
                        if (resultPointer != null)
                            try {
                                resultPointer.dispose();
                            } finally {
                                resultPointer = null;
                            }
                        resultPointer = new NativeBlock(Native.getNativeSize(long.class));
                        resultPointer.setPointer(0L, new Pointer(Pointer.nativeValue(resultBuffer) + resultOffset()));
                        if (resultEncoded != null) try {
                            resultEncoded.dispose();
                        } finally {
                            resultEncoded = null;
                        }
                        resultEncoded = encodeLongXor1(Pointer.nativeValue(resultPointer));

                        // Passes the encoded result block first, then the byte, int, data and
                        // int[] blocks in that order. The int is then read back from resultBuffer.
                        BufferOps.BufferHandle._U5h6mxDdJ7ujKUwfDRzqSP(resultEncoded,
                                encodedBytePointer,
                                intBufferPointer,
                                dataEncoded,
                                intArrayEncoded);

                        int[] result = new int[1];
                        // Reads at resultOffset(), which is always 102, the same offset stored in
                        // resultPointer.
                        resultBuffer.read(resultOffset(), result, 0, 1);
                        return result[0];
                    }
                }
            }
            throw new IOException(decodeString("", 33679 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        } catch (Throwable thrown) {
            // Every throwable, including the checked IOException above, leaves through
            // sneakyThrow, so callers can receive an IOException that readResult does not declare.
            throw sneakyThrow(thrown);
        }
    }

    public void releaseAll() {
        // Frees the groups in a fixed order. An exception from one step, such as the one
        // releaseByteBuffers may throw, skips the later groups, which stay allocated until another
        // release.
        seed30TimesTwo = (seed30AndOr + 121) % 128;
        releaseByteBuffers();
        releaseIntBuffer();
        releaseDataBuffers();
        releaseIntArrays();
        releaseResultBuffers();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the unchecked cast is erased, so
        // the original throwable passes through unchanged. The return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
