/*
 * Holds one plurals resource identifier for the invites package, pluralsResourceA.
 */
package com.valbenex.android.invites;

public final class R$plurals {
    public static int pluralsResourceA = 2131886109;
    
    private R$plurals() {
    }
}
