/*
 * Holds one static int style resource id; the class cannot be instantiated.
 */
package com.zalrilio.qr_pay;

public final class R$style {
    public static int styleId1 = 2132083260;

    private R$style() {
    }
}
