/*
 * Holds three drawable resource IDs as static int fields; the private constructor blocks
 * instantiation.
 */
package com.zalrilio.android.contacts;

public final class R$drawable {
    public static int drawableA = 2131231881;
    public static int drawableB = 2131231910;
    public static int drawableC = 2131231922;

    private R$drawable() {
    }
}
