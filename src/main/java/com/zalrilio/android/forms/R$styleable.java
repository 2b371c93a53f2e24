/*
 * A three-element int array plus indexes 1 and 2 into it; styleableOffset defaults to zero.
 */
package com.zalrilio.android.forms;

public final class R$styleable {
    public static int[] view_attr = {2130968576, 2130968577, 2130970139};
    public static int styleableIndexOne = 1;
    public static int styleableIndexTwo = 2;
    public static int styleableOffset;

    private R$styleable() {}
}
