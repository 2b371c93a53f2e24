package com.selvarel.core;

/**
 * 共用狀態欄位
 */
public final class CounterHolder {

    public static int passed;
    public static final Object lock = new Object();
}
