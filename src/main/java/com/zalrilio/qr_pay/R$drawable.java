/*
 * Thirteen static int drawable resource ids in a holder that cannot be instantiated.
 */
package com.zalrilio.qr_pay;

public final class R$drawable {
    /**
     * Fields are sorted by name as text, so drawableId10 to drawableId13 sit between drawableId1
     * and drawableId2.
     */
    public static int drawableId1 = 2131231403;
    public static int drawableId10 = 2131231975;
    public static int drawableId11 = 2131232059;
    public static int drawableId12 = 2131232108;
    public static int drawableId13 = 2131232109;
    public static int drawableId2 = 2131231487;
    public static int drawableId3 = 2131231517;
    public static int drawableId4 = 2131231813;
    public static int drawableId5 = 2131231965;
    public static int drawableId6 = 2131231970;
    public static int drawableId7 = 2131231971;
    public static int drawableId8 = 2131231972;
    public static int drawableId9 = 2131231973;

    private R$drawable() {
    }
}
