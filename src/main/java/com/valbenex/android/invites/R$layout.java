/*
 * Holds thirteen layout resource identifiers for the invites package, in fields layoutResourceA
 * through layoutResourceM.
 */
package com.valbenex.android.invites;

public final class R$layout {
    public static int layoutResourceA = 2131558759;
    public static int layoutResourceB = 2131558849;

    public static int layoutResourceC = 2131558850;
    public static int layoutResourceD = 2131559064;
    public static int layoutResourceE = 2131559065;
    public static int layoutResourceF = 2131559066;
    public static int layoutResourceG = 2131559067;
    public static int layoutResourceH = 2131559068;
    public static int layoutResourceI = 2131559070;
    public static int layoutResourceJ = 2131559071;
    public static int layoutResourceK = 2131559072;
    public static int layoutResourceL = 2131559073;
    public static int layoutResourceM = 2131559074;
    
    private R$layout() {
    }
}
