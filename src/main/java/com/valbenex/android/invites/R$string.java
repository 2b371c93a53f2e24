/*
 * Holds twenty-four string resource identifiers for the invites package, stringResourceA through
 * stringResourceX, declared in ascending value order.
 */
package com.valbenex.android.invites;

public final class R$string {
    public static int stringResourceA = 2132019070;
    public static int stringResourceB = 2132020140;
    /**
     * C and D are two apart, and from D through L each value steps up by exactly one.
     */
    public static int stringResourceC = 2132020141;
    public static int stringResourceD = 2132020143;
    public static int stringResourceE = 2132020144;
    public static int stringResourceF = 2132020145;
    public static int stringResourceG = 2132020146;
    public static int stringResourceH = 2132020147;
    public static int stringResourceI = 2132020148;
    public static int stringResourceJ = 2132020149;
    public static int stringResourceK = 2132020150;
    public static int stringResourceL = 2132020151;
    /**
     * M through O form a consecutive run that follows a gap after L.
     */
    public static int stringResourceM = 2132020157;
    public static int stringResourceN = 2132020158;
    public static int stringResourceO = 2132020159;
    /**
     * P and Q are consecutive values.
     */
    public static int stringResourceP = 2132022271;
    public static int stringResourceQ = 2132022272;
    /**
     * S sits two above R, and S through X are consecutive.
     */
    public static int stringResourceR = 2132022703;
    public static int stringResourceS = 2132022705;
    public static int stringResourceT = 2132022706;
    public static int stringResourceU = 2132022707;
    public static int stringResourceV = 2132022708;
    public static int stringResourceW = 2132022709;
    public static int stringResourceX = 2132022710;
    
    private R$string() {
    }
}
