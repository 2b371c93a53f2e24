/*
 * Holds one plurals resource ID as a static int field; the private constructor prevents
 * instantiation.
 */
package com.zalrilio.android.contacts;

public final class R$plurals {
    public static int pluralsA = 2131886118;

    private R$plurals() {
    }
}
