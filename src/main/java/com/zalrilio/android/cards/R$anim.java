/*
 * Holds one static int ID equal to the number in its name; nothing instantiates it.
 */
package com.zalrilio.android.cards;

public final class R$anim {

    public static int anim_2130772040 = 2130772040;

    private R$anim() {
    }
}
