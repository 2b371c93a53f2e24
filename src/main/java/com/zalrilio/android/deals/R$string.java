/*
 * Holds three string resource IDs as non-final static ints, nothing else.
 */
package com.zalrilio.android.deals;

public final class R$string {
    public static int stringResIdA = 2132017805;
    public static int stringResIdB = 2132018838;
    public static int stringResIdC = 2132018840;

    private R$string() {
    }
}
