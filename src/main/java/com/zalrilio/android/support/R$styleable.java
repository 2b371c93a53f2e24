/*
 * attrIndexFirst and attrIndexSecond, 0 and 1, index the two-entry attributeIds array, so
 * attributeIds[attrIndexSecond] is its last entry.
 */
package com.zalrilio.android.support;

public final class R$styleable {
    public static int attrIndexFirst = 0;
    
    public static int attrIndexSecond = 1;
    
    public static int[] attributeIds = new int[] {
        2130969065,
        2130969066
      };
    
    private R$styleable() {}
}
