/*
 * Holds six drawable resource identifiers for the invites package. The fields are not final, so
 * readers fetch them at run time rather than inlining them as compile-time constants.
 */
package com.valbenex.android.invites;

public final class R$drawable {
    public static int drawableResourceA = 2131231808;
    public static int drawableResourceB = 2131232297;
    public static int drawableResourceC = 2131232301;
    public static int drawableResourceD = 2131232302;
    public static int drawableResourceE = 2131232303;
    public static int drawableResourceF = 2131232305;
    
    private R$drawable() {
    }
}
