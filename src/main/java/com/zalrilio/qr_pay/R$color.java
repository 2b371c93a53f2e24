/*
 * Nine public static int color resource ids for the qr_pay package, in a class with a private
 * constructor so it serves only as a namespace.
 */
package com.zalrilio.qr_pay;

public final class R$color {
    public static int colorId1 = 2131099705;
    public static int colorId2 = 2131099732;
    public static int colorId3 = 2131099771;
    public static int colorId4 = 2131099773;
    public static int colorId5 = 2131099774;
    public static int colorId6 = 2131099776;
    public static int colorId7 = 2131100020;
    public static int colorId8 = 2131100021;
    public static int colorId9 = 2131100949;

    private R$color() {
    }
}
