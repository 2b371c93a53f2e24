package com.selvarel.core;

/**
 * 原生方法
 */
public final class NativeFlags {

    public static native int e();
}
