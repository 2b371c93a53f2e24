/*
 * Holds five attribute-identifier arrays, a, m, r, v and x, each filled in ascending order by its
 * own static block, together with integer fields whose values fall within those arrays' index
 * ranges. Static initializers run in source order on first load, so the integer fields are set
 * before the arrays, and neither depends on the other.
 */
package androidx.navigation.common;

public final class R$styleable {
    /**
     * Fields without an initializer, such as b, n, w and y, hold Java's default 0. With A at 2,
     * the fields y, z and A give 0, 1 and 2, the three indices of x.
     */
    public static int A = 2;
    /**
     * With b at 0, the fields b through l run from 0 to 10, covering all eleven slots of a.
     */
    public static int b;
    public static int c = 1;
    public static int d = 2;
    public static int e = 3;
    public static int f = 4;
    public static int g = 5;
    public static int h = 6;
    public static int i = 7;
    public static int j = 8;
    public static int k = 9;
    public static int l = 10;
    /**
     * With n at 0, the fields o, p and q at 1 to 3 span the four slots of m.
     */
    public static int n;
    public static int o = 1;
    public static int p = 2;
    public static int q = 3;
    /**
     * The fields s, t and u take 1 to 3, which lie within the four slots of r.
     */
    public static int s = 1;
    public static int t = 2;
    public static int u = 3;
    /**
     * The field w is 0, the single valid index of the one-entry v.
     */
    public static int w;
    public static int y;
    public static int z = 1;

    public static int[] a;
    static {
        int[] attrs = new int[11];
        attrs[0] = 16842960;
        attrs[1] = 2130969105;
        attrs[2] = 2130969179;
        attrs[3] = 2130969192;
        attrs[4] = 2130969432;
        attrs[5] = 2130969772;
        attrs[6] = 2130969773;
        attrs[7] = 2130969774;
        attrs[8] = 2130969775;
        attrs[9] = 2130969776;
        attrs[10] = 2130969839;
        a = attrs;
    }

    public static int[] m;

    static {
        int[] attrs = new int[4];
        attrs[0] = 16842755;
        attrs[1] = 16843245;
        attrs[2] = 2130968659;
        attrs[3] = 2130969711;
        m = attrs;
    }

    public static int[] r;

    static {
        int[] attrs = new int[4];
        attrs[0] = 16844014;
        attrs[1] = 2130968580;
        attrs[2] = 2130969630;
        attrs[3] = 2130970263;
        r = attrs;
    }

    public static int[] v;
    static {
        int[] attrs = new int[1];
        attrs[0] = 2130970003;
        v = attrs;
    }

    public static int[] x;

    static {
        int[] attrs = new int[3];
        attrs[0] = 16842753;
        attrs[1] = 16842960;
        attrs[2] = 2130969866;
        x = attrs;
    }

    private R$styleable() {
    }
}
