package com.selvarel.core;

/**
 * 原生方法
 */
public final class NativeSplitter {

    public static native String e(String data, String[] splits);
}
