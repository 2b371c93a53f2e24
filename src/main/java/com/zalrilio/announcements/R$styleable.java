/*
 * Holds a one-entry attribute-id array and an int field that defaults to zero.
 */
package com.zalrilio.announcements;

public final class R$styleable {
    public static int styleableIndex;
    public static int[] attributeIds = {2130969335};

    private R$styleable() {
    }
}
