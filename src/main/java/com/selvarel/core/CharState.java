package com.selvarel.core;

/**
 * Char狀態
 */
public final class CharState {

    public static char charA;
    public static char charB;
    public static int countA;
    public static int countB;
    public static final Object lock = new Object();
}
