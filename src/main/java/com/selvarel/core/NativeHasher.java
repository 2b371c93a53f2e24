package com.selvarel.core;

/**
 * 原生方法
 */
public final class NativeHasher {

    public static native int d(String input);
}
