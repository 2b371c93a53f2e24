package com.selvarel.core;

/**
 * 原生方法
 */
public final class NativeBridge {

    public static native int d();
}
