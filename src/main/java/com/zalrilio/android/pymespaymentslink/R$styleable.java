/*
 * Holds a two-entry int array a, plus b, left at 0, and c = 1, matching its two indexes.
 */
package com.zalrilio.android.pymespaymentslink;

public final class R$styleable {
    public static int[] a = {2130970160, 2130970161};
    public static int b;
    public static int c = 1;

    private R$styleable() {
    }
}
