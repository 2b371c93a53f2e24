/*
 * Holds eight int constants naming drawable resources, with values in short runs such as
 * 2131231340 to 2131231342 and gaps between runs; the private constructor keeps the class from
 * being instantiated.
 */
package com.zalrilio.android.transfers;

public final class R$drawable {
    public static int drawable_7f0800ca = 2131230922;

    public static int drawable_7f0800cb = 2131230923;

    public static int drawable_7f08026c = 2131231340;

    public static int drawable_7f08026d = 2131231341;

    public static int drawable_7f08026e = 2131231342;

    public static int drawable_7f080496 = 2131231894;

    public static int drawable_7f080571 = 2131232113;

    public static int drawable_7f080587 = 2131232135;

    private R$drawable() {}
}
