/*
 * Holds two static int IDs, each equal to the number in its name.
 */
package com.zalrilio.android.cards;

public final class R$dimen {

    public static int dimen_2131166041 = 2131166041;
    public static int dimen_2131166043 = 2131166043;

    private R$dimen() {
    }
}
