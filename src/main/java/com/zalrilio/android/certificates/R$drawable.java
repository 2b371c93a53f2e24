/*
 * Holds drawable resource identifiers as static int fields; the private constructor means no
 * instances are ever created.
 */
package com.zalrilio.android.certificates;

public final class R$drawable {
    public static int drawableOne = 2131231283;
    public static int drawableTwo = 2131231847;
    public static int drawableThree = 2131231928;
    public static int drawableFour = 2131232067;
    public static int drawableFive = 2131232157;

    private R$drawable() {
    }
}
