/*
 * Holds the integer resource identifier for one drawable, read through a static field.
 */
package com.zalrilio.android.closeaccount;

public final class R$drawable {

    public static int closeAccountIcon = 2131231027;

    private R$drawable() {
    }
}
