package com.selvarel.core;

/**
 * 原生方法
 */
public final class NativeTimer {

    public static native int e();
}
