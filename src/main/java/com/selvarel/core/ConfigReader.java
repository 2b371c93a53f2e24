package com.selvarel.core;

/**
 * 共用狀態欄位
 */
public final class ConfigReader {

    public static char marker;
    public static int count;
    public static final Object lock = new Object();
}
