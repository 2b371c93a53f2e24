/*
 * Holds view identifiers as static int fields, among them the ids that the layout binding classes
 * look up by name; the private constructor leaves the class usable only through these statics.
 */
package com.zalrilio.android.certificates;

public final class R$id {
    public static int idOne = 2131361945;
    public static int leadingImageId = 2131362232;
    public static int firstTextId = 2131362469;
    public static int contentLayoutId = 2131362471;
    public static int titleTextId = 2131362567;
    public static int inputEditTextId = 2131362568;
    public static int inputLayoutId = 2131362569;
    public static int subtitleTextId = 2131362570;
    public static int actionButtonId = 2131362647;
    public static int secondImageId = 2131364822;

    private R$id() {
    }
}
