/*
 * Holds two public static int identifiers. The private constructor prevents instances.
 */
package com.zalrilio.android.mediamodule;

public final class R$string {
    public static int firstStringId = 2132022608;
    public static int secondStringId = 2132022609;

    private R$string() {
    }
}
