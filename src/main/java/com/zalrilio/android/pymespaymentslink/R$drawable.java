/*
 * Holds drawable resource IDs in public static int fields a through q, their values rising in name
 * order. Being non-final, each field is read at run time, and an assignment would change the value
 * for every reader.
 */
package com.zalrilio.android.pymespaymentslink;

public final class R$drawable {
    public static int a = 2131230899;
    public static int b = 2131230900;
    public static int c = 2131231295;
    public static int d = 2131231296;
    public static int e = 2131231427;
    public static int f = 2131231529;
    public static int g = 2131231532;
    public static int h = 2131231786;
    public static int i = 2131231787;
    public static int j = 2131231788;
    public static int k = 2131231789;
    public static int l = 2131231790;
    public static int m = 2131231816;
    public static int n = 2131231951;
    public static int o = 2131232034;
    public static int p = 2131232131;
    public static int q = 2131232306;

    private R$drawable() {
    }
}
