package com.selvarel.core;

/**
 * 原生方法
 */
public final class NativeStrings {

    public static native String d(String input);
}
