/*
 * Holds static int drawable fields with a private constructor. The fields are not final, so code
 * reading them gets the current runtime value.
 */
package com.zalrilio.android.my_account;

public final class R$drawable {
    private R$drawable() {}

    public static int drawable_7f0802de = 2131231454;

    /**
     * These two values are consecutive, 2131231565 and 2131231566, and the next field jumps to
     * 2131231684.
     */
    public static int drawable_7f08034d = 2131231565;
    public static int drawable_7f08034e = 2131231566;
    public static int drawable_7f0803c4 = 2131231684;

    /**
     * This run goes up by one per field, from 2131231823 to 2131231826. 2131231827 does not appear
     * before the next run.
     */
    public static int drawable_7f08044f = 2131231823;
    public static int drawable_7f080450 = 2131231824;
    public static int drawable_7f080451 = 2131231825;
    public static int drawable_7f080452 = 2131231826;

    /**
     * The values rise by one from 2131231828 to 2131231832. The last two fields skip one value
     * each, landing on 2131231834 and 2131231836.
     */
    public static int drawable_7f080454 = 2131231828;
    public static int drawable_7f080455 = 2131231829;
    public static int drawable_7f080456 = 2131231830;
    public static int drawable_7f080457 = 2131231831;
    public static int drawable_7f080458 = 2131231832;

    public static int drawable_7f08045a = 2131231834;

    public static int drawable_7f08045c = 2131231836;
}
