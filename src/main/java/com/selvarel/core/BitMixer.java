package com.selvarel.core;

/**
 * 混合位
 */
public final class BitMixer {

    public static int scratchA;
    public static int scratchB;
    public static int scratchC;
    public static final Object lock = new Object();

    /**
     * XOR摻雜字節置換
     */
    public static int substitute(int input) {
        int[][] boxes = KeyState.current.sBoxes;
        return ((boxes[0][input >>> 24] + boxes[1][input >>> 16 & 0xFF])
                ^ boxes[2][input >>> 8 & 0xFF])
                + boxes[3][input & 0xFF];
    }

    /**
     * 原地反轉陣列
     */
    public static void reverse(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int t = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = t;
        }
    }
}
