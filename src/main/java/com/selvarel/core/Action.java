package com.selvarel.core;

/**
 * 解碼迴圈共用的索引、長度與鎖
 */
public final class Action {

    public static int index;
    public static int length;
    public static final Object lock = new Object();
}
