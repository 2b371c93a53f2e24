package com.selvarel.core;

/**
 * 原生方法
 */
public final class NativeSizer {

    public static native int c(String input);
}
