/*
 * Twenty-five static int layout resource ids in a class that cannot be instantiated. They are
 * declared in text order of their names, so layoutId10 through layoutId19 sit between layoutId1
 * and layoutId2.
 */
package com.zalrilio.qr_pay;

public final class R$layout {
    public static int layoutId1 = 2131558433;
    public static int layoutId10 = 2131558790;
    public static int layoutId11 = 2131558792;
    public static int layoutId12 = 2131558793;
    public static int layoutId13 = 2131558864;
    public static int layoutId14 = 2131558885;
    public static int layoutId15 = 2131558887;
    public static int layoutId16 = 2131558894;
    public static int layoutId17 = 2131558909;
    public static int layoutId18 = 2131558910;
    public static int layoutId19 = 2131558943;
    /**
     * ActivityQrPayTermsAndConditionsBinding.inflate inflates the layout of this name.
     */
    public static int layoutId2 = 2131558467;
    public static int layoutId20 = 2131558944;
    public static int layoutId21 = 2131559189;
    public static int layoutId22 = 2131559494;
    public static int layoutId23 = 2131559495;
    public static int layoutId24 = 2131559498;
    public static int layoutId25 = 2131559499;
    /**
     * ActivityVerificationCvvDebitCardBinding.inflate inflates the layout of this name.
     */
    public static int layoutId3 = 2131558477;
    public static int layoutId4 = 2131558506;
    public static int layoutId5 = 2131558516;
    public static int layoutId6 = 2131558517;
    public static int layoutId7 = 2131558522;
    public static int layoutId8 = 2131558523;
    public static int layoutId9 = 2131558768;

    private R$layout() {
    }
}
