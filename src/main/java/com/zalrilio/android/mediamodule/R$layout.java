/*
 * Holds four public static, non-final int identifiers. The private constructor prevents
 * instantiation.
 */
package com.zalrilio.android.mediamodule;

public final class R$layout {
    public static int firstLayoutId = 2131558432;
    public static int secondLayoutId = 2131558566;
    public static int thirdLayoutId = 2131558567;
    public static int fourthLayoutId = 2131558778;

    private R$layout() {
    }
}
