/*
 * Holds eight style resource ids as static ints set in the static initializer. style_7f1501af is
 * declared after style_7f1501b1, but each assignment is a standalone literal, so declaration and
 * assignment order never change the values read.
 */
package com.zalrilio.android.exchange;

public final class R$style {
    public static int style_7f1501a5;
    public static int style_7f1501a6;
    public static int style_7f1501ae;
    public static int style_7f1501b0;
    public static int style_7f1501b1;
    public static int style_7f1501af;
    public static int style_7f150256;
    public static int style_7f150257;

    private R$style() {
    }

    static {
        style_7f1501a5 = 2132083109;
        style_7f1501a6 = 2132083110;
        style_7f1501ae = 2132083118;
        style_7f1501b0 = 2132083120;
        style_7f1501b1 = 2132083121;
        style_7f1501af = 2132083119;
        style_7f150256 = 2132083286;
        style_7f150257 = 2132083287;
    }
}
