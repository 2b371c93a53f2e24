/*
 * Holds static int IDs, each equal to the number in its name, listed in ascending order from
 * 2131886089 to 2131886131; the private constructor blocks instances.
 */
package com.zalrilio.android.cards;

public final class R$plurals {

    public static int plurals_2131886089 = 2131886089;
    public static int plurals_2131886090 = 2131886090;
    public static int plurals_2131886091 = 2131886091;
    public static int plurals_2131886092 = 2131886092;
    public static int plurals_2131886093 = 2131886093;
    /**
     * The jump from 2131886093 to 2131886110 shows that these IDs are not contiguous.
     */
    public static int plurals_2131886110 = 2131886110;
    public static int plurals_2131886111 = 2131886111;
    public static int plurals_2131886112 = 2131886112;
    public static int plurals_2131886113 = 2131886113;
    public static int plurals_2131886130 = 2131886130;
    public static int plurals_2131886131 = 2131886131;

    private R$plurals() {
    }
}
