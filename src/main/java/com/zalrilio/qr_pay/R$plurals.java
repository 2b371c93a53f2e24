/*
 * One static int plurals resource id, in a class that cannot be instantiated.
 */
package com.zalrilio.qr_pay;

public final class R$plurals {
    public static int pluralsId1 = 2131886126;

    private R$plurals() {
    }
}
