/*
 * Holds seven public static int identifiers. Because the fields are not final, they can be
 * reassigned at runtime. The private constructor keeps the class a static holder.
 */
package com.zalrilio.android.mediamodule;

public final class R$id {
    public static int firstViewId = 2131362378;
    public static int secondViewId = 2131362379;
    public static int thirdViewId = 2131364284;
    public static int fourthViewId = 2131364347;
    public static int fifthViewId = 2131364598;
    public static int sixthViewId = 2131365639;
    public static int seventhViewId = 2131365648;

    private R$id() {
    }
}
