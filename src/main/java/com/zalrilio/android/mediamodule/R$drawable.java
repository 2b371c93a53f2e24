/*
 * Holds one public static int identifier in a class that cannot be instantiated.
 */
package com.zalrilio.android.mediamodule;

public final class R$drawable {
    public static int drawableId = 2131231536;

    private R$drawable() {
    }
}
