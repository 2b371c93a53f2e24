/*
 * Holds three int constants naming styles; the private constructor prevents instantiation.
 */
package com.zalrilio.android.transfers;

public final class R$style {
    public static int style_7f15046d = 2132083821;

    public static int style_7f15046f = 2132083823;

    public static int style_7f150470 = 2132083824;

    private R$style() {}
}
