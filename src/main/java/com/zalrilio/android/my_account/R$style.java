/*
 * Holds one static int style field with a private constructor.
 */
package com.zalrilio.android.my_account;

public final class R$style {
    private R$style() {}

    public static int style_7f15014e = 2132083022;
}
