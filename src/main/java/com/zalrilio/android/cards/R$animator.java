/*
 * Holds one static int ID equal to the number in its name; nothing instantiates it.
 */
package com.zalrilio.android.cards;

public final class R$animator {

    public static int animator_2130837504 = 2130837504;

    private R$animator() {
    }
}
