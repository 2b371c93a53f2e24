/*
 * Holds view ID constants as non-final static ints. The binding classes in this package read them
 * to find child views, and to name a missing view in their error messages.
 */
package com.zalrilio.android.deals;

public final class R$id {
    public static int viewIdA = 2131362054;
    public static int viewIdB = 2131362079;
    public static int viewIdC = 2131362421;
    public static int viewIdD = 2131362526;
    public static int viewIdE = 2131362528;
    public static int viewIdF = 2131362529;
    public static int viewIdG = 2131362588;
    public static int viewIdH = 2131362763;
    public static int viewIdI = 2131362764;
    public static int viewIdJ = 2131362838;
    public static int viewIdK = 2131363376;
    public static int viewIdL = 2131363377;
    public static int viewIdM = 2131363443;
    public static int viewIdN = 2131363447;
    public static int viewIdO = 2131363449;
    public static int viewIdP = 2131363624;
    public static int viewIdQ = 2131364385;
    public static int viewIdR = 2131364406;
    public static int viewIdS = 2131364411;
    public static int viewIdT = 2131364632;
    public static int viewIdU = 2131365380;
    public static int viewIdV = 2131365430;
    public static int viewIdW = 2131365440;
    public static int viewIdX = 2131365496;
    public static int viewIdY = 2131365704;

    /**
     * Private so the class stays a holder of constants and cannot be instantiated; every member is
     * static and is read through the class itself.
     */
    private R$id() {
    }
}
