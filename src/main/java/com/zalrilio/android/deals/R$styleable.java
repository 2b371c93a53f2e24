/*
 * Holds attribute ID arrays for styled views. Each array is followed by int fields giving the
 * position of every attribute in that array, which is how a TypedArray obtained with the array is
 * indexed.
 */
package com.zalrilio.android.deals;

public final class R$styleable {
    /**
     * Index fields run from 0 to length minus one, so styleableAttrsAIndex3 = 3 selects the fourth
     * entry of this five-entry array. Reordering the array without updating its indices reads the
     * wrong attribute.
     */
    public static int[] styleableAttrsA = {2130969151, 2130969165, 2130969175, 2130970000, 2130970011};
    public static int styleableAttrsAIndex0 = 0;
    public static int styleableAttrsAIndex1 = 1;
    public static int styleableAttrsAIndex2 = 2;
    public static int styleableAttrsAIndex3 = 3;
    public static int styleableAttrsAIndex4 = 4;
    /**
     * Single-attribute arrays like this one have only index 0, and any other index is out of
     * range.
     */
    public static int[] styleableAttrsB = {2130969977};
    public static int styleableAttrsBIndex0 = 0;
    public static int[] styleableAttrsG = {2130968725, 2130969120, 2130969150};
    public static int styleableAttrsGIndex0 = 0;
    public static int styleableAttrsGIndex1 = 1;
    public static int styleableAttrsGIndex2 = 2;
    public static int[] styleableAttrsK = {2130968648};
    public static int styleableAttrsKIndex0 = 0;
    public static int[] styleableAttrsM = {2130969622};
    public static int styleableAttrsMIndex0 = 0;
    public static int[] styleableAttrsO = {2130968679, 2130969612, 2130969801, 2130969808, 2130970027};
    public static int styleableAttrsOIndex0 = 0;
    public static int styleableAttrsOIndex1 = 1;
    public static int styleableAttrsOIndex2 = 2;
    public static int styleableAttrsOIndex3 = 3;
    public static int styleableAttrsOIndex4 = 4;
    public static int[] styleableAttrsU = {16842901, 16842904, 16843087, 16843692};
    public static int styleableAttrsUIndex0 = 0;
    public static int styleableAttrsUIndex1 = 1;
    public static int styleableAttrsUIndex2 = 2;
    public static int styleableAttrsUIndex3 = 3;
    public static int[] styleableAttrsZ = {2130969747};
    public static int styleableAttrsZIndex0 = 0;

    private R$styleable() {
    }
}
