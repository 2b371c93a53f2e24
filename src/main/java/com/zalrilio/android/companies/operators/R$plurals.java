/*
 * Holds four static, non-final int identifiers for plural entries, with consecutive values;
 * instances are blocked.
 */
package com.zalrilio.android.companies.operators;

public final class R$plurals {
    public static int plurals_7f120027 = 2131886119;
    public static int plurals_7f120028 = 2131886120;
    public static int plurals_7f120029 = 2131886121;
    public static int plurals_7f12002a = 2131886122;

    private R$plurals() {
    }
}
