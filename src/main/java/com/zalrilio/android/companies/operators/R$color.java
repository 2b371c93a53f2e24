/*
 * Holds one static, non-final int identifier; the private constructor blocks instances.
 */
package com.zalrilio.android.companies.operators;

public final class R$color {
    public static int color_7f0604bd = 2131100861;

    private R$color() {
    }
}
