/*
 * Holds thirteen int constants naming layouts, two with descriptive names and the rest with
 * hexadecimal-suffixed names; the private constructor keeps the class from being instantiated.
 */
package com.zalrilio.android.transfers;

public final class R$layout {
    public static int activity_lookup = 2131558457;

    public static int activity_transfers = 2131558474;

    public static int layout_7f0d006b = 2131558507;

    public static int layout_7f0d01a3 = 2131558819;

    public static int layout_7f0d01b1 = 2131558833;

    public static int layout_7f0d01c5 = 2131558853;

    public static int layout_7f0d01cf = 2131558863;

    public static int layout_7f0d0219 = 2131558937;

    /**
     * These three fields, 2131558937 to 2131558939, form the only run of consecutive values in
     * this class.
     */
    public static int layout_7f0d021a = 2131558938;

    public static int layout_7f0d021b = 2131558939;

    public static int layout_7f0d02ad = 2131559085;

    public static int layout_7f0d02cb = 2131559115;

    public static int layout_7f0d0370 = 2131559280;

    private R$layout() {}
}
