package com.selvarel.core;

/**
 * 共用狀態欄位
 */
public final class Attempt {

    public static int slotA;
    public static int slotB;
    public static int slotC;
    public static final Object lock = new Object();
}
