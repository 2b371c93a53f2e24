/*
 * Holds one animator resource ID as a non-final static int field.
 */
package com.zalrilio.android.deals;

public final class R$animator {
    public static int animatorResId = 2130837508;

    private R$animator() {
    }
}
