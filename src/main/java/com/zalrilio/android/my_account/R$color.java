/*
 * Holds static int colour fields with a private constructor. The fields are not final, so they are
 * not compile-time constants.
 */
package com.zalrilio.android.my_account;

public final class R$color {
    private R$color() {}

    /**
     * Values in this run go up by one per field, from 2131099718 to 2131099720.
     */
    public static int color_7f060046 = 2131099718;
    public static int color_7f060047 = 2131099719;
    public static int color_7f060048 = 2131099720;

    /**
     * This run is also consecutive, from 2131100932 to 2131100935.
     */
    public static int color_7f060504 = 2131100932;
    public static int color_7f060505 = 2131100933;
    public static int color_7f060506 = 2131100934;
    public static int color_7f060507 = 2131100935;

    public static int color_7f0606dd = 2131101405;
    public static int color_7f0606de = 2131101406;
}
