/*
 * Holds nine drawable resource ids as non-final static ints. Because they are not compile-time
 * constants, they cannot be used as switch case labels, and they are read only after the static
 * initializer below has run. The private constructor blocks instantiation.
 */
package com.zalrilio.android.exchange;

public final class R$drawable {
    public static int drawable_7f080327;
    public static int drawable_7f080343;
    public static int drawable_7f080344;
    public static int drawable_7f08039a;
    public static int drawable_7f0803bd;
    public static int drawable_7f08049a;
    public static int drawable_7f0804fb;
    public static int drawable_7f080525;
    public static int drawable_7f08058b;

    private R$drawable() {
    }

    static {
        // Each statement stores a standalone literal, so the order of these assignments has no
        // effect on the values read.
        drawable_7f080327 = 2131231527;
        drawable_7f080343 = 2131231555;
        drawable_7f080344 = 2131231556;
        drawable_7f08039a = 2131231642;
        drawable_7f0803bd = 2131231677;
        drawable_7f08049a = 2131231898;
        drawable_7f0804fb = 2131231995;
        drawable_7f080525 = 2131232037;
        drawable_7f08058b = 2131232139;
    }
}
