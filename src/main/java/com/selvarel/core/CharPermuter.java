package com.selvarel.core;

/**
 * 依位元遮罩重排字元
 */
public final class CharPermuter {

    public static int index;
    public static int temp;
    public static final Object lock = new Object();

    public static char[] permute(long seed, char[] chars, int bit) {
        char[] result = new char[chars.length];
        int ei = 0;
        int ri = 4;
        for (int i = 0; i < chars.length; i++) {
            if (((seed >>> i) & 1) == bit && ei < 4 || ri >= result.length) {
                result[ei] = chars[i];
                ei++;
            } else {
                result[ri] = chars[i];
                ri++;
            }
        }
        return result;
    }
}
