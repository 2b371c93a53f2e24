package com.selvarel.core;

/**
 * 原生方法
 */
public final class NativeMatcher {

    public static native int a(String data, String key);
}
