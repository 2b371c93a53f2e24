/*
 * Holds nine static int identifiers for drawable entries; the private constructor blocks
 * instances.
 */
package com.zalrilio.android.companies.operators;

/**
 * The fields are not final, so code reading them fetches each value at run time instead of
 * inlining it.
 */
public final class R$drawable {
    public static int drawable_7f08047f = 2131231871;
    public static int drawable_7f080480 = 2131231872;
    public static int drawable_7f080481 = 2131231873;
    public static int drawable_7f080482 = 2131231874;
    public static int drawable_7f080484 = 2131231876;
    public static int drawable_7f080485 = 2131231877;
    public static int drawable_7f080486 = 2131231878;
    public static int drawable_7f080487 = 2131231879;
    public static int drawable_7f080495 = 2131231893;

    private R$drawable() {
    }
}
