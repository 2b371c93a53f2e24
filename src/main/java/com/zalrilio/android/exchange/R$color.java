/*
 * Holds three color resource ids as static ints, set once in the static initializer; the private
 * constructor prevents instances.
 */
package com.zalrilio.android.exchange;

public final class R$color {
    public static int color_7f06016f;
    public static int color_7f060170;
    public static int color_7f060171;

    private R$color() {
    }

    static {
        color_7f06016f = 2131100015;
        color_7f060170 = 2131100016;
        color_7f060171 = 2131100017;
    }
}
