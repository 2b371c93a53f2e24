/*
 * Three static int raw resource ids; the private constructor blocks instantiation.
 */
package com.zalrilio.qr_pay;

public final class R$raw {
    public static int rawId1 = 2131951665;
    public static int rawId2 = 2131951666;
    public static int rawId3 = 2131951678;

    private R$raw() {
    }
}
