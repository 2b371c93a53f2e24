package com.selvarel.core;

/**
 * 共用狀態欄位
 */
public final class DecoderState {

    public static int phase;
    public static char first;
    public static char second;
    public static int third;
    public static int fourth;
    public static int fifth;
    public static int sixth;
    public static final Object lock = new Object();
}
