/*
 * Holds the integer view ids that the binding classes pass to ViewBindings.findChildViewById to
 * find child views; the private constructor blocks instances.
 */
package com.zalrilio.announcements;

public final class R$id {
    public static int actionButtonId = 2131362056;
    public static int pagerId = 2131362058;
    public static int contentLayoutId = 2131362059;
    public static int iconViewId = 2131362060;
    public static int linkTextViewId = 2131362061;
    public static int secondaryPagerId = 2131362062;
    public static int imageViewId = 2131362063;
    public static int titleViewId = 2131362064;

    private R$id() {
    }
}
