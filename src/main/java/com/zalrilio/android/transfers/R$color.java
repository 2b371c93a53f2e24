/*
 * Holds ten int constants naming color resources, with values rising by one from 2131099974 to
 * 2131099983 in declaration order; the private constructor keeps the class from being
 * instantiated.
 */
package com.zalrilio.android.transfers;

public final class R$color {
    public static int color_7f060146 = 2131099974;

    public static int color_7f060147 = 2131099975;

    public static int color_7f060148 = 2131099976;

    public static int color_7f060149 = 2131099977;

    public static int color_7f06014a = 2131099978;

    public static int color_7f06014b = 2131099979;

    public static int color_7f06014c = 2131099980;

    public static int color_7f06014d = 2131099981;

    public static int color_7f06014e = 2131099982;

    public static int color_7f06014f = 2131099983;

    private R$color() {}
}
