package com.selvarel.core;

/**
 * 共用狀態欄位
 */
public final class StateHolder {

    public static int value;
    public static final Object lock = new Object();
}
