package com.selvarel.core;

/**
 * 原生方法
 */
public final class NativeLimits {

    public static native long a(String input);
}
