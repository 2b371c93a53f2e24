/*
 * Holds static int layout fields with a private constructor. Their values rise in listed order but
 * are not consecutive, for example 2131558460 then 2131558473.
 */
package com.zalrilio.android.my_account;

public final class R$layout {
    private R$layout() {}

    public static int layout_7f0d003c = 2131558460;
    public static int layout_7f0d0049 = 2131558473;
    public static int layout_7f0d0064 = 2131558500;
    public static int layout_7f0d016d = 2131558765;
    public static int layout_7f0d01d2 = 2131558866;
    public static int layout_7f0d02d5 = 2131559125;
    public static int layout_7f0d046b = 2131559531;
    public static int layout_7f0d04c5 = 2131559621;
}
