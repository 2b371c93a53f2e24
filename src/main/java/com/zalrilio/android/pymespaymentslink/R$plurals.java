/*
 * Holds three plurals resource IDs as mutable static int fields.
 */
package com.zalrilio.android.pymespaymentslink;

public final class R$plurals {
    public static int a = 2131886124;
    public static int b = 2131886125;
    public static int c = 2131886132;

    private R$plurals() {
    }
}
