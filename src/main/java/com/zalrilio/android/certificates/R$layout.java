/*
 * Holds two layout resource identifiers as static ints; never instantiated.
 */
package com.zalrilio.android.certificates;

public final class R$layout {
    public static int layoutOne = 2131558788;
    public static int layoutTwo = 2131558882;

    private R$layout() {
    }
}
