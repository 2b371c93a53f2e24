package com.selvarel.core;

/**
 * 原生方法
 */
public final class NativeIndex {

    public static native int b(String data, int key);
}
