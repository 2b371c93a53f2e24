/*
 * Holds layout resource IDs as public static int fields a to x, their values rising in name order,
 * and the private constructor prevents instances. The fields are not final, so each is read at run
 * time and none can serve as a switch case label.
 */
package com.zalrilio.android.pymespaymentslink;

public final class R$layout {
    public static int a = 2131558515;
    public static int b = 2131558776;
    public static int c = 2131558865;
    public static int d = 2131558883;
    public static int e = 2131558884;
    public static int f = 2131558886;
    public static int g = 2131558927;
    public static int h = 2131559086;
    public static int i = 2131559127;
    public static int j = 2131559128;
    public static int k = 2131559253;
    public static int l = 2131559472;
    /**
     * m through r hold consecutive values 2131559479 to 2131559484, and s then skips to
     * 2131559486.
     */
    public static int m = 2131559479;
    public static int n = 2131559480;
    public static int o = 2131559481;
    public static int p = 2131559482;
    public static int q = 2131559483;
    public static int r = 2131559484;
    public static int s = 2131559486;
    public static int t = 2131559487;
    public static int u = 2131559490;
    public static int v = 2131559628;
    public static int w = 2131559629;
    public static int x = 2131559631;

    private R$layout() {
    }
}
