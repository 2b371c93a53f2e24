/*
 * Holds string resource IDs as static int fields: two with upper-case names listed first, then the
 * rest lettered A through Z. The private constructor keeps the class from being instantiated.
 */
package com.zalrilio.android.contacts;

public final class R$string {
    /**
     * Listing order is not numeric order. These two values are larger than every lettered field
     * below, so nothing should rely on field order matching ID order.
     */
    public static int stringUpperA = 2132022687;
    public static int stringUpperB = 2132022695;
    public static int stringA = 2132017402;
    public static int stringB = 2132017477;
    public static int stringC = 2132017723;
    public static int stringD = 2132018254;
    public static int stringE = 2132018255;
    public static int stringF = 2132018256;
    public static int stringG = 2132018257;
    public static int stringH = 2132018261;
    public static int stringI = 2132018286;
    public static int stringJ = 2132019038;
    public static int stringK = 2132019040;
    public static int stringL = 2132019246;
    public static int stringM = 2132020575;
    public static int stringN = 2132020576;
    public static int stringO = 2132020903;
    public static int stringP = 2132021980;
    public static int stringQ = 2132021981;
    public static int stringR = 2132022225;
    public static int stringS = 2132022235;
    public static int stringT = 2132022449;
    public static int stringU = 2132022563;
    public static int stringV = 2132022564;
    public static int stringW = 2132022565;
    public static int stringX = 2132022569;
    public static int stringY = 2132022570;
    public static int stringZ = 2132022571;

    private R$string() {
    }
}
