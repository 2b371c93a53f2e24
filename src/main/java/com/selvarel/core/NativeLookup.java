package com.selvarel.core;

/**
 * 原生方法
 */
public final class NativeLookup {

    public static native int a(String value);

    public static native int b(String value);
}
