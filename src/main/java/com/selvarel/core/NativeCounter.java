package com.selvarel.core;

/**
 * 原生方法
 */
public final class NativeCounter {

    public static synchronized native int b();
}
