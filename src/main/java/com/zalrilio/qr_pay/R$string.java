/*
 * Fifty-nine static int string resource ids in a class that cannot be instantiated. Fields are
 * declared in text order of their names rather than by number, and the values are not in order
 * either, so look a field up by its name, never by its position. Every field is public and not
 * final, so assigning to one changes what every later reader in the process sees.
 */
package com.zalrilio.qr_pay;

public final class R$string {
    /**
     * stringId1 to stringId12 hold consecutive values, but stringId13 skips one, so a value cannot
     * be worked out from the name's suffix.
     */
    public static int stringId1 = 2132021727;
    public static int stringId10 = 2132021736;
    public static int stringId11 = 2132021737;
    public static int stringId12 = 2132021738;
    public static int stringId13 = 2132021740;
    public static int stringId14 = 2132021741;
    public static int stringId15 = 2132021742;
    public static int stringId16 = 2132021743;
    public static int stringId17 = 2132021744;
    public static int stringId18 = 2132021745;
    public static int stringId19 = 2132021746;
    public static int stringId2 = 2132021728;
    public static int stringId20 = 2132021748;
    public static int stringId21 = 2132021750;
    public static int stringId22 = 2132021751;
    public static int stringId23 = 2132021756;
    public static int stringId24 = 2132021757;
    public static int stringId25 = 2132021758;
    public static int stringId26 = 2132021801;
    /**
     * stringId27 is lower than both stringId26 and stringId28, so the suffix order gives no order
     * on values.
     */
    public static int stringId27 = 2132017653;
    public static int stringId28 = 2132021804;
    public static int stringId29 = 2132017806;
    public static int stringId3 = 2132021729;
    public static int stringId30 = 2132022028;
    public static int stringId31 = 2132017807;
    public static int stringId32 = 2132022582;
    public static int stringId33 = 2132018228;
    public static int stringId34 = 2132022583;
    public static int stringId35 = 2132018236;
    public static int stringId36 = 2132022670;
    public static int stringId37 = 2132018243;
    public static int stringId38 = 2132022671;
    public static int stringId39 = 2132018245;
    public static int stringId4 = 2132021730;
    public static int stringId40 = 2132022685;
    public static int stringId41 = 2132018246;
    public static int stringId42 = 2132018403;
    public static int stringId43 = 2132018404;
    public static int stringId44 = 2132018847;
    public static int stringId45 = 2132019085;
    /**
     * stringId46 is lower than stringId1, so the highest suffixes do not carry the highest values.
     */
    public static int stringId46 = 2132021701;
    public static int stringId47 = 2132021705;
    public static int stringId48 = 2132021706;
    public static int stringId49 = 2132021707;
    public static int stringId5 = 2132021731;
    public static int stringId50 = 2132021708;
    public static int stringId51 = 2132021709;
    public static int stringId52 = 2132021710;
    public static int stringId53 = 2132021711;
    public static int stringId54 = 2132021715;
    public static int stringId55 = 2132021717;
    public static int stringId56 = 2132021723;
    public static int stringId57 = 2132021724;
    public static int stringId58 = 2132021725;
    public static int stringId59 = 2132021726;
    public static int stringId6 = 2132021732;
    public static int stringId7 = 2132021733;
    public static int stringId8 = 2132021734;
    public static int stringId9 = 2132021735;

    private R$string() {
    }
}
