/*
 * Holds ten drawable resource IDs as non-final static ints, consecutive from drawableResIdA to
 * drawableResIdJ; the private constructor keeps the class from being instantiated.
 */
package com.zalrilio.android.deals;

public final class R$drawable {
    public static int drawableResIdA = 2131231505;
    public static int drawableResIdB = 2131231506;
    public static int drawableResIdC = 2131231507;
    public static int drawableResIdD = 2131231508;
    public static int drawableResIdE = 2131231509;
    public static int drawableResIdF = 2131231510;
    public static int drawableResIdG = 2131231511;
    public static int drawableResIdH = 2131231512;
    public static int drawableResIdI = 2131231513;
    public static int drawableResIdJ = 2131231514;

    private R$drawable() {
    }
}
