/*
 * Two static int dimension resource ids; the class cannot be instantiated.
 */
package com.zalrilio.qr_pay;

public final class R$dimen {
    public static int dimenId1 = 2131166864;
    public static int dimenId2 = 2131166865;

    private R$dimen() {
    }
}
