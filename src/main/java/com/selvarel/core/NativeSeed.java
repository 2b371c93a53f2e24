package com.selvarel.core;

/**
 * 原生方法
 */
public final class NativeSeed {

    public static native int b();
}
